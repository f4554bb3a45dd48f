package com.velvatia.android.utils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.velvatia.android.data.model.db.Interest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Push topics: a general topic and one per followed interest (its topicCode). The topics
 * subscribed in this process are remembered so clearTopics can drop them all.
 */
public final class NotificationTopics {

    public static final String GENERAL_TOPIC = "general";

    private static final Set<String> subscribed = new HashSet<>();

    private NotificationTopics() {
    }

    public static void subscribeToGeneralTopic() {
        subscribeTopic(GENERAL_TOPIC);
    }

    /**
     * Subscribes to the followed interests and unsubscribes from the others.
     */
    public static void subscribeToInterests(List<Interest> interests) {
        for (Interest interest : interests) {
            if (interest.topicCode == null) continue;
            if (interest.followedByMe) subscribeTopic(interest.topicCode);
            else unsubscribeTopic(interest.topicCode);
        }
    }

    public static void unsubscribeFromInterests(List<Interest> interests) {
        for (Interest interest : interests) {
            if (interest.topicCode != null) unsubscribeTopic(interest.topicCode);
        }
    }

    /**
     * The general topic and the followed interests.
     */
    public static void subscribe(List<Interest> interests) {
        subscribeToGeneralTopic();
        subscribeToInterests(interests);
    }

    public static void unsubscribe(List<Interest> interests) {
        unsubscribeTopic(GENERAL_TOPIC);
        unsubscribeFromInterests(interests);
    }

    public static void clearTopics() {
        for (String topic : new ArrayList<>(subscribed)) {
            unsubscribeTopic(topic);
        }
    }

    private static void subscribeTopic(String topic) {
        subscribed.add(topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    private static void unsubscribeTopic(String topic) {
        subscribed.remove(topic);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
