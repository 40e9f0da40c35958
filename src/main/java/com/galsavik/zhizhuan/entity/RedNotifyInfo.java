/*
 * Holds unread-reminder summaries, one ReminderType per entry, each with an unread count and three
 * sender slots. Neither the wrapper nor ReminderType implements Serializable, so unlike the
 * industry and position beans they cannot be put in an Intent as a Serializable extra.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 红点提醒：每类消息的未读数和最近的发送者。
 */
public class RedNotifyInfo {

    /**
     * getData returns this same list reference, so removing or adding entries through it changes
     * this object.
     */
    private List<ReminderType> data;

    public List<ReminderType> getData() {
        return data;
    }

    public void setData(List<ReminderType> data) {
        this.data = data;
    }

    /**
     * Unread reminders of one type.
     */
    public static class ReminderType {

        private int reminderId;

        private int type;

        /**
         * Unread count.
         */
        private int num;

        /**
         * User id of a recent sender, or 0.
         */
        private int sender1;

        /**
         * User id of a recent sender, or 0.
         */
        private int sender2;

        /**
         * User id of a recent sender, or 0.
         */
        private int sender3;

        public int getReminderId() {
            return reminderId;
        }

        public void setReminderId(int reminderId) {
            this.reminderId = reminderId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * The three sender slots are independent ints, so the count can exceed the ids shown: num
         * 5 with sender1 12, sender2 34 and sender3 0 means five unread but only two known
         * senders.
         */
        public int getSender1() {
            return sender1;
        }

        public void setSender1(int sender1) {
            this.sender1 = sender1;
        }

        public int getSender2() {
            return sender2;
        }

        public void setSender2(int sender2) {
            this.sender2 = sender2;
        }

        public int getSender3() {
            return sender3;
        }

        public void setSender3(int sender3) {
            this.sender3 = sender3;
        }
    }
}
