/*
 * Maps a JSON payload whose keys name ad publishers and ad units into nested holders. Data carries
 * the top-level status flags and publisher fields, its publishers key nests a Publishers, whose
 * admob key nests an Admob, and Admob holds four unit holders (Interstitial, AdmobReward, Native,
 * Open) that each carry a single id string. None of the types has logic beyond getters and
 * setters, so a key missing from the JSON leaves the matching field null and a caller walking from
 * Data down to an id has to check each level.
 */
package instagram.story.maker.snapstory.model;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class declares no fields of its own and only groups the holders; because they are
 * non-static inner classes, code that builds one directly needs an enclosing instance, as in new
 * ApiAdsModel().new Data().
 */
public final class ApiAdsModel {

    /**
     * Reached through Publishers.getAdmob(); each of its four fields maps one JSON key to a holder
     * type, and the rewarded_ads key lands in the field named admobReward.
     */
    public final class Admob {
        @SerializedName("interstitial")
        private Interstitial interstitial;

        @SerializedName("rewarded_ads")
        private AdmobReward admobReward;

        /**
         * The trailing underscore is needed because native is a reserved Java keyword; the
         * annotation keeps the JSON key as native.
         */
        @SerializedName("native")
        private Native native_;

        @SerializedName("open")
        private Open open;

        public Admob() {
        }

        public AdmobReward getAdmobReward() {
            return admobReward;
        }

        public Interstitial getInterstitial() {
            return interstitial;
        }

        public Native getNative() {
            return native_;
        }

        public Open getOpen() {
            return open;
        }

        public void setAdmobReward(AdmobReward admobReward) {
            this.admobReward = admobReward;
        }

        public void setInterstitial(Interstitial interstitial) {
            this.interstitial = interstitial;
        }

        public void setNative(Native native_) {
            this.native_ = native_;
        }

        public void setOpen(Open open) {
            this.open = open;
        }
    }

    /**
     * Same one-field shape as Interstitial, Native and Open: a single id string, null until set or
     * read from the id key.
     */
    public final class AdmobReward {
        @SerializedName("id")
        private String id;

        public AdmobReward() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Top level of the payload; the Boolean and Integer fields are boxed, so a missing key leaves
     * them null, and unboxing such a value in a condition or in arithmetic throws
     * NullPointerException.
     */
    public final class Data {
        @SerializedName("app_live_status")
        private Boolean appLiveStatus;

        @SerializedName("new_package")
        private String newPackage;

        @SerializedName("publisher_id")
        private String publisherId;

        @SerializedName("publisher_name")
        private String publisherName;

        /**
         * Only route to the ad-unit ids: Data to Publishers to Admob to a holder's id, where any
         * link may be null.
         */
        @SerializedName("publishers")
        private Publishers publishers;

        @SerializedName("updated_status")
        private Boolean updatedStatus;

        @SerializedName("updated_type")
        private Integer updatedType;

        @SerializedName("user_click_counter")
        private Integer userClickCounter;

        public Data() {
        }

        public Boolean getAppLiveStatus() {
            return appLiveStatus;
        }

        public String getNewPackage() {
            return newPackage;
        }

        public String getPublisherId() {
            return publisherId;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public Publishers getPublishers() {
            return publishers;
        }

        public Boolean getUpdatedStatus() {
            return updatedStatus;
        }

        public Integer getUpdatedType() {
            return updatedType;
        }

        public Integer getUserClickCounter() {
            return userClickCounter;
        }

        public void setAppLiveStatus(Boolean appLiveStatus) {
            this.appLiveStatus = appLiveStatus;
        }

        public void setNewPackage(String newPackage) {
            this.newPackage = newPackage;
        }

        public void setPublisherId(String publisherId) {
            this.publisherId = publisherId;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public void setPublishers(Publishers publishers) {
            this.publishers = publishers;
        }

        public void setUpdatedStatus(Boolean updatedStatus) {
            this.updatedStatus = updatedStatus;
        }

        public void setUpdatedType(Integer updatedType) {
            this.updatedType = updatedType;
        }

        public void setUserClickCounter(Integer userClickCounter) {
            this.userClickCounter = userClickCounter;
        }
    }

    public final class Interstitial {
        @SerializedName("id")
        private String id;

        public Interstitial() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public final class Native {
        @SerializedName("id")
        private String id;

        public Native() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public final class Open {
        @SerializedName("id")
        private String id;

        public Open() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds only the admob key and is the link between Data and Admob.
     */
    public final class Publishers {
        @SerializedName("admob")
        private Admob admob;

        public Publishers() {
        }

        public Admob getAdmob() {
            return admob;
        }

        public void setAdmob(Admob admob) {
            this.admob = admob;
        }
    }
}
