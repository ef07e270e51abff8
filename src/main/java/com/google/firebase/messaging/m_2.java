/*
 * Builds the shared f_2 instance a once, when the class loads, from three class-to-encoder entries
 * (m_2, LoggedEvent, LoggedEventWrapper), an empty second map, the default fallback encoder and
 * the number 10.
 */
package com.google.firebase.messaging;

import encoder.ValueEncoder;

import encoding.EncoderDefaults;

import events.LoggedEvent;
import events.LoggedEventWrapper;

import java.util.HashMap;

public abstract class m_2 {
    public static final f_2 a;

    static {
        HashMap encoders = new HashMap();
        HashMap secondaryEncoders = new HashMap();
        ValueEncoder fallback = EncoderDefaults.FALLBACK;
        encoders.put(m_2.class, c_2.a);
        secondaryEncoders.remove(m_2.class);
        encoders.put(LoggedEvent.class, b_2.a);
        secondaryEncoders.remove(LoggedEvent.class);
        encoders.put(LoggedEventWrapper.class, a_2.a);
        secondaryEncoders.remove(LoggedEventWrapper.class);
        // Both maps are copied, so a shares neither local map.
        a = new f_2(new HashMap(encoders), new HashMap(secondaryEncoders), fallback, 10);
    }
}
