/*
 * Mutable holder pairing a notification id with an alias and a read flag, with plain getters and
 * setters.
 */
package com.welbera.mobile.renririo2.model.dao.entity;

/**
 * A received push notification of a user alias; readStatus 0 is unread, 1 read.
 */
public class PushMessage {

    private Long id;
    /**
     * Primitive long, so it defaults to 0 with the empty constructor, unlike the nullable id.
     */
    private long notificationId;
    private String alias;
    /**
     * A plain int with no range check; the setter stores any value given, not only 0 or 1.
     */
    private int readStatus;

    public PushMessage(Long id, long notificationId, String alias, int readStatus) {
        this.id = id;
        this.notificationId = notificationId;
        this.alias = alias;
        this.readStatus = readStatus;
    }

    public PushMessage() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getNotificationId() {
        return this.notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
