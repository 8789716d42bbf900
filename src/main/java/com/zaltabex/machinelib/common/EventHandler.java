/*
 * Dispatches events to hooks keyed by each event's base class: init creates an empty hook list for
 * three event classes, registerEventHook appends a consumer to one list, and post runs every
 * consumer of the event's base class in the order added. Hooks can only be added, and events only
 * posted, for classes registered by init; any other class finds no map entry and fails with a
 * NullPointerException.
 */
package com.zaltabex.machinelib.common;

import com.zaltabex.machinelib.api.event.Event;
import com.zaltabex.machinelib.api.event.EventEntityCapabilities;
import com.zaltabex.machinelib.api.event.EventJoinWorld;
import com.zaltabex.machinelib.api.event.EventPickup;
import com.zaltabex.machinelib.api.event.IEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

public class EventHandler implements IEventHandler {

	private static class Handler<T extends Event> {
		protected List<Consumer<T>> hooks;

		public Handler() {
			this.hooks = new ArrayList<>();
		}

		@SuppressWarnings("unchecked")
		public void post(Event e) {
			for (Consumer<T> h : hooks) h.accept((T) e);
		}
	}

	private HashMap<Class<?>, Handler<?>> map = new HashMap<>();

	@Override
	public void post(Event e) {
		map.get(e.getBaseClass()).post(e);
	}

	private <T extends Event> void register(Class<? super T> c) {
		map.put(c, new Handler<T>());
	}

	@Override
	public void init() {
		register(EventEntityCapabilities.class);
		register(EventPickup.class);
		register(EventJoinWorld.class);
	}

	@Override
	public <T extends Event> void registerEventHook(Class<? super T> c, Consumer<T> hook) {
		((Handler<T>) map.get(c)).hooks.add(hook);
	}

}
