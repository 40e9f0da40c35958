/*
 * Gathers one memoir's author, optional publishing company, text, timestamps, media, comments and
 * three upvote tags into a single object graph. The nested beans are static classes, so
 * serializing one writes only its own fields and never an enclosing memoir. No serialVersionUID is
 * declared, so Java derives one from the class shape; adding, removing or retyping a field makes
 * instances written before the change fail to read back.
 */
package com.galsavik.zhizhuan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 回忆录（职场经历）信息bean，列表和详情共用。
 * Travels in Intents as a Serializable, so every nested bean is Serializable too.
 */
public class SimilarMemoirInfo implements Serializable {

    /**
     * Reads 0 until set; the setters perform no checks, so any int, negative included, is kept as
     * given.
     */
    private int memoirId;

    /**
     * Author's user id.
     */
    private int userId;

    /**
     * userName and userBadge sit beside userId, but nothing ties them to that id, so a caller
     * updating one must update the others.
     */
    private String userName;

    private int userBadge;

    /**
     * User id of the company account that published the memoir, or 0 when none.
     */
    private int publisherId;

    /**
     * Pairs with publisherId, but the setters keep no link between them, so a badge can be set
     * while publisherId stays 0.
     */
    private int publishBadge;

    /**
     * Enterprise the memoir is about, or 0 when none.
     */
    private int enterpriseId;

    /**
     * 1 marks a web article opened in EnterpriseWebActivity; other values are plain memoirs.
     */
    private int type;

    /**
     * title, topic, content and summary are independent strings, each null until set; none is
     * derived from another here, so summary does not change when content does.
     */
    private String title;

    private String topic;

    private String content;

    private String summary;

    /**
     * Time format yyyy-MM-dd HH:mm:ss.
     */
    private String createTime;

    /**
     * Time format yyyy-MM-dd HH:mm:ss.
     */
    private String eventTime;

    /**
     * Download path of the video, or null when the memoir has none.
     */
    private String video;

    /**
     * Visibility setting; the owner's watch control shows only when it is 0. Null when absent.
     */
    private Integer open;

    /**
     * Number of comments on the memoir.
     */
    private int memoirCount;

    /**
     * false until set, so a memoir built without this value reads as not favorited.
     */
    private boolean favorite;

    /**
     * Whether the viewer follows the author.
     */
    private boolean isFollow;

    /**
     * Null when no affiliation was supplied; both of its strings may be null as well.
     */
    private AffiliationBean affiliation;

    /**
     * Any list set here must itself be Serializable, such as ArrayList, or writing the memoir
     * fails with NotSerializableException.
     */
    private List<ImagesBean> images;

    /**
     * Same Serializable rule as images; getMemoirComments returns this very list, so adding to it
     * changes the memoir.
     */
    private List<MemoirCommentsBean> memoirComments;

    /**
     * tag1, tag2 and tag3 use three classes with identical fields that do not convert into one
     * another, so code handling all three repeats itself, and a field added to one must be added
     * to the other two to keep them alike.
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserBadge() {
        return userBadge;
    }

    public void setUserBadge(int userBadge) {
        this.userBadge = userBadge;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public int getPublishBadge() {
        return publishBadge;
    }

    public void setPublishBadge(int publishBadge) {
        this.publishBadge = publishBadge;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Both times are kept as text; because the pattern is fixed-width and zero-padded, compareTo
     * on two such strings orders them the same way as the times they name, provided both follow
     * the pattern.
     */
    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the boxed value; comparing it with an int, as in open == 0, unboxes it and throws
     * NullPointerException when open is null, so test for null first.
     */
    public Integer getOpen() {
        return open;
    }

    public void setOpen(Integer open) {
        this.open = open;
    }

    /**
     * Stored apart from memoirComments, and nothing here keeps it equal to memoirComments.size().
     */
    public int getMemoirCount() {
        return memoirCount;
    }

    public void setMemoirCount(int memoirCount) {
        this.memoirCount = memoirCount;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public AffiliationBean getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(AffiliationBean affiliation) {
        this.affiliation = affiliation;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<MemoirCommentsBean> getMemoirComments() {
        return memoirComments;
    }

    public void setMemoirComments(List<MemoirCommentsBean> memoirComments) {
        this.memoirComments = memoirComments;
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
     * Author's company and position.
     */
    public static class AffiliationBean implements Serializable {

        private String name;

        private String positionName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
    }

    /**
     * One picture; url is the path under the download base.
     */
    public static class ImagesBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One comment on a memoir.
     */
    public static class MemoirCommentsBean implements Serializable {

        private int memoirCommentId;

        /**
         * The commenter's id; it is separate from the memoir's own userId on the enclosing memoir.
         */
        private int userId;

        private String userName;

        private int userBadge;

        private String comment;

        /**
         * Kept as text with no format fixed in this class, unlike the memoir's createTime and
         * eventTime.
         */
        private String createDate;

        /**
         * A stored count; the comment bean has no flag for whether the viewer liked it, unlike the
         * active flag on the tag beans.
         */
        private int likeNum;

        public int getMemoirCommentId() {
            return memoirCommentId;
        }

        public void setMemoirCommentId(int memoirCommentId) {
            this.memoirCommentId = memoirCommentId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserBadge() {
            return userBadge;
        }

        public void setUserBadge(int userBadge) {
            this.userBadge = userBadge;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }
    }

    /**
     * First upvote tag of a memoir.
     */
    public static class Tag1Bean implements Serializable {

        private int tagId;

        private String tagName;

        /**
         * Upvote total for this tag; setting active does not touch num, so a caller must change
         * both together, e.g. num 7 with active false becomes num 8 with active true after an
         * upvote.
         */
        private int num;

        /**
         * Whether the viewer has already upvoted this tag.
         */
        private boolean active;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /**
     * Second upvote tag of a memoir.
     */
    public static class Tag2Bean implements Serializable {

        private int tagId;

        private String tagName;

        /**
         * Same rule as Tag1Bean: num does not follow active, so the caller keeps the two in step.
         */
        private int num;

        /**
         * Whether the viewer has already upvoted this tag.
         */
        private boolean active;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /**
     * Third upvote tag of a memoir.
     */
    public static class Tag3Bean implements Serializable {

        private int tagId;

        private String tagName;

        /**
         * Same rule as Tag1Bean and Tag2Bean: num must be adjusted whenever active is flipped.
         */
        private int num;

        /**
         * Whether the viewer has already upvoted this tag.
         */
        private boolean active;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
