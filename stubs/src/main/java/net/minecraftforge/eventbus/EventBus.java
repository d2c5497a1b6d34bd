// Stand-in for Forge's event bus: not its code.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Class<?> generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getDeclaredMethods()) {
			SubscribeEvent subscription = m.getAnnotation(SubscribeEvent.class);
			if (subscription == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			m.setAccessible(true);
			Class<?> generic = null;
			if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]))
				generic = raw(p.getActualTypeArguments()[0]);
			Object instance = isClass ? null : target;
			add(new Listener(m.getParameterTypes()[0], generic, subscription.priority(), subscription.receiveCanceled(), e -> invoke(m, instance, e)));
		}
	}

	private static Class<?> raw(Type t) { return t instanceof Class<?> c ? c : t instanceof ParameterizedType p ? (Class<?>) p.getRawType() : null; }

	private static void invoke(Method m, Object instance, Event e) {
		try {
			m.invoke(instance, e);
		} catch (ReflectiveOperationException x) {
			if (x.getCause() instanceof RuntimeException r)
				throw r;
			if (x.getCause() instanceof Error r)
				throw r;
			throw new RuntimeException(x);
		}
	}

	public <T extends Event> void addListener(Consumer<T> consumer) { add(null, consumer); }
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) { add(genericClassFilter, consumer); }

	private void add(Class<?> generic, Consumer<?> consumer) {
		// a lambda's event type is not readable: one whose own cast fails is not for that event class
		Set<Class<?>> rejected = new HashSet<>();
		add(new Listener(Event.class, generic, EventPriority.NORMAL, false, e -> {
			if (rejected.contains(e.getClass()))
				return;
			try {
				((Consumer<Event>) consumer).accept(e);
			} catch (ClassCastException x) {
				StackTraceElement[] trace = x.getStackTrace();
				if (trace.length > 0 && !trace[0].getClassName().contains("$$Lambda") && !trace[0].getClassName().equals(EventBus.class.getName()))
					throw x;
				rejected.add(e.getClass());
			}
		}));
	}

	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) { add(new Listener(eventType, null, priority, receiveCanceled, (Consumer<Event>) consumer)); }

	// kept in priority order; a listener goes after those of the same priority added before it
	private void add(Listener listener) {
		int i = listeners.size();
		while (i > 0 && listeners.get(i - 1).priority.compareTo(listener.priority) > 0)
			i--;
		listeners.add(i, listener);
	}

	public boolean post(Event event) {
		for (Listener l : List.copyOf(listeners)) {
			if (!l.type.isInstance(event) || event.isCanceled() && !l.receiveCanceled)
				continue;
			// Accepts subtypes of the listener's generic type and lets a null generic type
			// through; Forge's bus requires the event's generic type to equal the filter.
			if (l.generic != null && !(event instanceof GenericEvent<?> g && (g.getGenericType() == null || l.generic.isAssignableFrom(g.getGenericType()))))
				continue;
			l.call.accept(event);
		}
		return event.isCanceled();
	}
}
