/*
 * Checks that BackPressConsumer's isBackPressConsumed behaves as a one-time event. The first
 * observer receives the initial true, after which the value reads null. A false set later reaches
 * only the observer already there, and the later observer gets nothing.
 */
package org.cocos2dx.javascript.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackPressConsumerTest {

    @Test
    public void eachBackPressIsDeliveredOnceAndNeverToALaterObserver() {
        // The holder array lets the owner lambda return a registry that is built with that owner.
        // RESUMED makes observers active, so values are delivered at once.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> registry[0];
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.RESUMED);

        BackPressConsumer consumer = new BackPressConsumer();
        List<Boolean> first = new ArrayList<>();
        List<Boolean> later = new ArrayList<>();

        consumer.isBackPressConsumed().observe(owner, first::add);
        assertEquals(List.of(true), first);
        // Delivering the value clears it, so it cannot be replayed.
        assertNull(consumer.isBackPressConsumed().getValue());

        consumer.isBackPressConsumed().observe(owner, later::add);
        consumer.isBackPressConsumed().setValue(false);
        assertEquals(List.of(true, false), first);
        // The later observer sees neither the earlier true nor the new false.
        assertEquals(List.of(), later);
        assertNull(consumer.isBackPressConsumed().getValue());
    }
}
