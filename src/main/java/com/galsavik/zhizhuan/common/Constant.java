/*
 * Holds fixed values that screens share: the photo directory on external storage, a preferences
 * key, and string tables that forms and filters read by position. Several tables come in parallel
 * sets of titles, tips and drawables whose entries line up by index. Adding or removing a form row
 * therefore means changing every array of its set together, or a lookup by row index goes out of
 * bounds or shows the wrong entry. Some stored ids are 1-based against their table, as the table
 * comments note, so id n reads entry n - 1.
 */
package com.galsavik.zhizhuan.common;

import android.os.Environment;

import java.io.File;

/**
 * 常量：本地存储位置、缓存键和各个页面用到的固定文字
 */
public class Constant {

    /**
     * 拍照图片的保存目录，以分隔符结尾
     */
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "zhizhuan" + File.separator;

    /**
     * SharedPreferences 键：本地头像文件的路径
     */
    public static final String LOCAL_USER_ICON = "LOCAL_USER_ICON";

    /**
     * 性别，下标 0 为男
     */
    public static final String[] males = {"男", "女"};

    /**
     * 婚姻状况，下标 0 为已婚（maritalStatus 1）
     */
    public static final String[] marrys = {"已婚", "未婚"};

    /**
     * 工作经历表单的四行：公司、职位、入职时间、离职时间
     */
    public static final String[] expTitles = {"公司", "职位", "入职时间", "离职时间"};

    /**
     * Prompts for the four work-experience rows, aligned by index with expTitles and expDrawables;
     * all three arrays must keep the same length.
     */
    public static final String[] expTips = {"请输入公司名称", "请选择职位", "请选择入职时间", "请选择离职时间"};

    /**
     * 行右侧图标；输入行没有图标（0），选择行为向右的三角箭头（与 item_exp 布局的默认图标相同）
     */
    public static final int[] expDrawables = {0, android.R.drawable.ic_media_play, android.R.drawable.ic_media_play,
            android.R.drawable.ic_media_play};

    /**
     * 教育经历表单的五行：学校、专业、学历、入学时间、毕业时间
     */
    public static final String[] eduTitles = {"学校", "专业", "学历", "入学时间", "毕业时间"};

    /**
     * Prompts for the five education rows, aligned by index with eduTitles and eduDrawables; the
     * first two ask for typed input and the last three ask for a choice.
     */
    public static final String[] eduTips = {"请输入学校名称", "请输入专业", "请选择学历", "请选择入学时间", "请选择毕业时间"};

    /**
     * Icons for the education rows: the school and major rows are typed in and get 0, and the
     * degree and two date rows are chosen and get the arrow, matching eduTitles index for index.
     */
    public static final int[] eduDrawables = {0, 0, android.R.drawable.ic_media_play, android.R.drawable.ic_media_play,
            android.R.drawable.ic_media_play};

    /**
     * 学历字典
     */
    public static final String[] xlStr = {"初中及以下", "高中", "中专", "大专", "本科", "硕士", "博士"};

    /**
     * “我的”页面的菜单，顺序对应：回忆录、收藏、品牌、意见反馈、设置
     */
    public static final String[] settingTitle = {"我的回忆录", "我的收藏", "我的品牌", "意见反馈", "设置"};

    /**
     * “我的”页面顶部活动入口：成就值、邀请好友
     */
    public static final String[] settingTitleTop = {"我的成就值", "邀请好友"};

    /**
     * 融资阶段，financeId 从 1 开始对应下标 0
     */
    public static final String[] companySacles = {"未融资", "天使轮", "A轮", "B轮", "C轮", "D轮及以上", "已上市", "不需要融资"};

    /**
     * 公司规模，groupId 从 1 开始对应下标 0
     */
    public static final String[] groupSacles = {"0-20人", "20-50人", "50-100人", "100-300人", "300-500人",
            "500-1000人", "1000-5000人", "5000-10000人", "10000人以上"};

    /**
     * 公司筛选两组选项的标题：融资阶段、公司规模
     */
    public static final String[] companyTitle = {"融资阶段", "公司规模"};

    /**
     * 职位筛选：学历要求
     */
    public static final String[] educationSacles = {"不限", "大专", "本科", "硕士", "博士"};

    /**
     * 职位筛选：经验要求
     */
    public static final String[] experienceSacles = {"不限", "应届生", "1年以内", "1-3年", "3-5年", "5-10年", "10年以上"};

    /**
     * 职位筛选两组选项的标题：学历要求、经验要求
     */
    public static final String[] eduTitle = {"学历要求", "经验要求"};

    /**
     * 求职意向表单各行的标题：职位、职级、城市、标签、薪资
     */
    public static final String[] yyAdds = {"职位", "职级", "城市", "标签", "薪资"};

    /**
     * 求职状态，下标即状态值；0 为未设置，选择时不可选
     */
    public static final String[] yyStrs = {"未设置", "离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};
}
