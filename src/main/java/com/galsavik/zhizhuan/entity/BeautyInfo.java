/*
 * Holds two lists of memoirs: ones tied to registered users, and ones kept for people who are not
 * yet registered and are known only by phone number. The registered kind carries user and
 * publisher ids, text, an optional video, images and three tag slots. The unregistered kind
 * carries a publisher id, text, a creation time, a phone number and images. Each tag slot and each
 * of the two image lists has its own small nested type even where the fields match, so a value of
 * one type cannot be assigned where another is expected.
 */
package com.galsavik.zhizhuan.entity;

import java.util.List;

/**
 * 美好回忆（待认领的回忆录）信息bean：已登记与未登记两组。
 */
public class BeautyInfo {

    /**
     * Memoirs of registered users; null until set, not an empty list.
     */
    private List<MemoirsBean> memoirs;

    /**
     * Memoirs held for people not yet registered; kept in a separate list because their beans
     * carry different fields.
     */
    private List<UnregistrationMemoirsBean> unregistrationMemoirs;

    public List<MemoirsBean> getMemoirs() {
        return memoirs;
    }

    public void setMemoirs(List<MemoirsBean> memoirs) {
        this.memoirs = memoirs;
    }

    public List<UnregistrationMemoirsBean> getUnregistrationMemoirs() {
        return unregistrationMemoirs;
    }

    public void setUnregistrationMemoirs(List<UnregistrationMemoirsBean> unregistrationMemoirs) {
        this.unregistrationMemoirs = unregistrationMemoirs;
    }

    /**
     * A memoir of a registered user.
     */
    public static class MemoirsBean {

        /**
         * Id of the memoir itself, apart from userId and publisherId, which name people.
         */
        private int memoirId;

        /**
         * Author's user id, or 0 when there is none.
         */
        private int userId;

        /**
         * Publisher's user id, or 0 when there is none.
         */
        private int publisherId;

        /**
         * Text of the memoir, stored as received.
         */
        private String content;

        /**
         * Download path of the video, or empty when the memoir shows pictures.
         */
        private String video;

        /**
         * Picture entries, each holding one url; the video field's rule says these are what is
         * shown when video is empty.
         */
        private List<ImagesBean> images;

        /**
         * Three tag slots, each its own type holding only a tagName; a slot is null when never
         * set.
         */
        private Tag1Bean tag1;

        private Tag2Bean tag2;

        private Tag3Bean tag3;

        public int getMemoirId() {
            return memoirId;
        }

        public void setMemoirId(int memoirId) {
            this.memoirId = memoirId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        public void setImages(List<ImagesBean> images) {
            this.images = images;
        }

        public Tag1Bean getTag1() {
            return tag1;
        }

        public void setTag1(Tag1Bean tag1) {
            this.tag1 = tag1;
        }

        public Tag2Bean getTag2() {
            return tag2;
        }

        public void setTag2(Tag2Bean tag2) {
            this.tag2 = tag2;
        }

        public Tag3Bean getTag3() {
            return tag3;
        }

        public void setTag3(Tag3Bean tag3) {
            this.tag3 = tag3;
        }

        /**
         * Wraps one image address; a different type from UnregistrationMemoirsBean.ImagesBeanX
         * even though the fields match.
         */
        public static class ImagesBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Tag slot types 1 to 3 differ only in name, so code that reads tag names has to handle
         * each slot separately.
         */
        public static class Tag1Bean {

            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        public static class Tag2Bean {

            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        public static class Tag3Bean {

            private String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }

    /**
     * A memoir written for someone not yet registered, identified by phone.
     */
    public static class UnregistrationMemoirsBean {

        /**
         * Id of the memoir, independent of the registered memoirs' ids field by field.
         */
        private int memoirId;

        /**
         * Publisher's user id, or 0 when there is none.
         */
        private int publisherId;

        private String content;

        /**
         * Creation time kept as the string received; no format is parsed or checked here.
         */
        private String createTime;

        /**
         * Phone number that identifies the person the memoir is meant for.
         */
        private String phone;

        /**
         * Pictures of this memoir, each holding one url.
         */
        private List<ImagesBeanX> images;

        public int getMemoirId() {
            return memoirId;
        }

        public void setMemoirId(int memoirId) {
            this.memoirId = memoirId;
        }

        public int getPublisherId() {
            return publisherId;
        }

        public void setPublisherId(int publisherId) {
            this.publisherId = publisherId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<ImagesBeanX> getImages() {
            return images;
        }

        public void setImages(List<ImagesBeanX> images) {
            this.images = images;
        }

        /**
         * Same shape as MemoirsBean.ImagesBean, yet not interchangeable with it.
         */
        public static class ImagesBeanX {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
