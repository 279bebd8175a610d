/*
 * Turns a flat string map into an immutable notification value. fromData reads the reserved keys
 * into a Builder. build() rejects the payload unless the notification, service and request ids are
 * all present and non-empty, fills defaults for the optional fields and normalises the site name.
 * withData keeps only the non-reserved entries as an unmodifiable map.
 * DefaultKnockerNotificationHandler uses the service id as the channel id, the content as the
 * notification text and the notification id for the read extra and the dismiss intent.
 */
package com.oblera.knocker.android.model;

import com.oblera.knocker.android.exceptions.NonValidNotificationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KnockerNotification {

    private final String notificationId;
    private final String userId;
    private final String serviceId;
    private final String requestId;
    private final String eventId;
    private final String siteName;
    private final String contentType;
    private final String contentId;
    private final String content;
    private final String product;
    private final Map<String, String> data;

    /**
     * These ten keys are consumed by fromData and stripped by withData, so getData exposes only
     * the extra payload entries.
     */
    private static final String NOTIFICATION_ID = "&notification_id";
    private static final String NOTIFICATION_USER_ID = "&notification_user_id";
    private static final String NOTIFICATION_SERVICE_ID = "&notification_service_id";
    private static final String NOTIFICATION_REQUEST_ID = "&notification_request_id";
    private static final String NOTIFICATION_EVENT_ID = "&event_id";
    private static final String NOTIFICATION_SITE_NAME = "&notification_site_name";
    private static final String NOTIFICATION_CONTENT_TYPE = "&notification_content_type";
    private static final String NOTIFICATION_CONTENT_ID = "&notification_content_id";
    private static final String NOTIFICATION_CONTENT = "content";
    private static final String NOTIFICATION_PRODUCT = "&notification_product";

    /**
     * True for null or a zero-length value; build uses it both to reject the three required ids
     * and to decide when an optional field falls back to its default.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    private static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Each missing key yields null. build then replaces it with a default, or throws
     * NonValidNotificationException if it is one of the three required ids. The whole map goes to
     * withData, so the reserved keys are read here and then removed from the extra data. A null
     * map throws NullPointerException on the first get.
     */
    public static KnockerNotification fromData(final Map<String, String> data) {
        return new Builder(data.get(NOTIFICATION_ID),
                           data.get(NOTIFICATION_SERVICE_ID),
                           data.get(NOTIFICATION_REQUEST_ID)).withUserId(data.get(NOTIFICATION_USER_ID))
                                                             .withEventId(data.get(NOTIFICATION_EVENT_ID))
                                                             .withSiteName(data.get(NOTIFICATION_SITE_NAME))
                                                             .withContentType(data.get(
                                                                     NOTIFICATION_CONTENT_TYPE))
                                                             .withContentId(data.get(
                                                                     NOTIFICATION_CONTENT_ID))
                                                             .withContent(data.get(
                                                                     NOTIFICATION_CONTENT))
                                                             .withProduct(data.get(
                                                                     NOTIFICATION_PRODUCT))
                                                             .withData(data)
                                                             .build();
    }

    public static class Builder {

        /**
         * Required ids fixed at construction; they are checked only when build runs, not here.
         */
        private final String notificationId;
        private final String serviceId;
        private final String requestId;

        private String          userId;
        private String          eventId;
        private String          siteName;
        private String          contentType;
        private String          contentId;
        private String          content;
        private String          product;
        private Map<String, String> data;

        public Builder(final String notificationId, final String serviceId, final String requestId) {
            this.notificationId = notificationId;
            this.serviceId = serviceId;
            this.requestId = requestId;
        }

        /**
         * Validation runs before any defaulting, so an invalid payload throws without touching the
         * optional fields. The defaults are written back into this builder's own fields. userId
         * and content are left as given and may stay null.
         */
        public KnockerNotification build() {
            if (isNullOrEmpty(notificationId) || isNullOrEmpty(serviceId) || isNullOrEmpty(requestId)) {
                throw new NonValidNotificationException();
            }
            // After build, eventId, siteName, contentType, contentId, product and data are never
            // null, because the constructor is reachable only from here.
            if (isNullOrEmpty(eventId)) {
                eventId = "";
            }
            if (isNullOrEmpty(siteName)) {
                siteName = "nosite";
            } else {
                // Locale.ENGLISH keeps lowercasing independent of the device locale. Any character
                // outside lowercase letters, digits and the other listed characters becomes a dot.
                // For example, "My Site!" becomes "my site!" and then "my.site.".
                siteName = siteName.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9-.]", ".");
            }
            if (isNullOrEmpty(contentType)) {
                contentType = "content";
            }
            if (isNullOrEmpty(contentId)) {
                contentId = "noid";
            }
            if (isNullOrEmpty(product)) {
                product = "knocker";
            }
            // data is still null only when withData was never called; the empty map keeps getData
            // non-null.
            if (data == null) {
                data = Collections.emptyMap();
            }
            return new KnockerNotification(this);
        }

        /**
         * These static accessors feed the private KnockerNotification constructor; getData2
         * returns the raw Map type, which the constructor assigns to the typed field.
         */
        public static String getContent2(Builder that) {
            return that.content;
        }

        public static String getContentId2(Builder that) {
            return that.contentId;
        }

        public static String getContentType2(Builder that) {
            return that.contentType;
        }

        public static Map getData2(Builder that) {
            return that.data;
        }

        public static String getEventId2(Builder that) {
            return that.eventId;
        }

        public static String getNotificationId2(Builder that) {
            return that.notificationId;
        }

        public static String getProduct2(Builder that) {
            return that.product;
        }

        public static String getRequestId2(Builder that) {
            return that.requestId;
        }

        public static String getServiceId2(Builder that) {
            return that.serviceId;
        }

        public static String getSiteName2(Builder that) {
            return that.siteName;
        }

        public static String getUserId2(Builder that) {
            return that.userId;
        }

        public Builder withContent(String content) {
            this.content = content;
            return this;
        }

        public Builder withContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder withContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Copying into a new HashMap means later changes to the caller's map do not show through.
         * Removing the ten reserved keys leaves only extra entries. For example,
         * {"&notification_id":"1","content":"hi","color":"red"} becomes {"color":"red"}. A null
         * map throws NullPointerException from the HashMap constructor, and each call replaces any
         * earlier data.
         */
        public Builder withData(Map<String, String> map) {
            HashMap<String, String> auxMap = new HashMap<>(map);
            auxMap.remove(NOTIFICATION_ID);
            auxMap.remove(NOTIFICATION_USER_ID);
            auxMap.remove(NOTIFICATION_SERVICE_ID);
            auxMap.remove(NOTIFICATION_REQUEST_ID);
            auxMap.remove(NOTIFICATION_EVENT_ID);
            auxMap.remove(NOTIFICATION_SITE_NAME);
            auxMap.remove(NOTIFICATION_CONTENT_TYPE);
            auxMap.remove(NOTIFICATION_CONTENT_ID);
            auxMap.remove(NOTIFICATION_CONTENT);
            auxMap.remove(NOTIFICATION_PRODUCT);
            this.data = Collections.unmodifiableMap(auxMap);
            return this;
        }

        public Builder withEventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder withProduct(String product) {
            this.product = product;
            return this;
        }

        public Builder withSiteName(String siteName) {
            this.siteName = siteName;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }

    /**
     * Copies the builder's fields after build has validated them and applied defaults; being
     * private, instances can only come from Builder.build.
     */
    private KnockerNotification(Builder builder) {
        this.notificationId = builder.getNotificationId2(builder);
        this.userId = builder.getUserId2(builder);
        this.serviceId = builder.getServiceId2(builder);
        this.requestId = builder.getRequestId2(builder);
        this.eventId = builder.getEventId2(builder);
        this.siteName = builder.getSiteName2(builder);
        this.contentType = builder.getContentType2(builder);
        this.contentId = builder.getContentId2(builder);
        this.content = builder.getContent2(builder);
        this.product = builder.getProduct2(builder);
        this.data = builder.getData2(builder);
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getProduct() {
        return product;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Compares all eleven fields null-safely. data is compared with Map.equals, so entry order
     * does not matter, and two notifications built from equal maps by fromData compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KnockerNotification that = (KnockerNotification) o;

        if (notificationId != null ? !notificationId.equals(that.notificationId) :
              that.notificationId != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null)
            return false;
        if (requestId != null ? !requestId.equals(that.requestId) : that.requestId != null)
            return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        if (siteName != null ? !siteName.equals(that.siteName) : that.siteName != null)
            return false;
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null)
            return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (product != null ? !product.equals(that.product) : that.product != null) return false;
        return data != null ? data.equals(that.data) : that.data == null;

    }

    /**
     * Combines the same eleven fields, in the same order as equals, with multiplier 31 and 0 for
     * null, so equal notifications always produce equal hashes.
     */
    @Override
    public int hashCode() {
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
