/*
 * Extends the scale request body with a list of job levels sent as strings; levels stays null
 * until set.
 */
package com.galsavik.zhizhuan.entity.body;

import java.util.List;

/**
 * 发起职位订阅（求职意向）：规模包加上职级，订阅id留空为0
 */
public class ApplyBody extends ScaleBody {

    private List<String> levels;

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }
}
