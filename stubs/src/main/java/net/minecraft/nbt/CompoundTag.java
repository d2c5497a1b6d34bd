// Stand-in, not the engine's code.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new HashMap<>();
	private Number num(String k) { return tags.get(k) instanceof Number n ? n : 0; }
	public boolean m_128441_(String k) { return tags.containsKey(k); }
	public void m_128473_(String k) { tags.remove(k); }
	public Tag m_128365_(String k, Tag v) { tags.put(k, v); return v; }
	public void m_128379_(String k, boolean v) { tags.put(k, (byte) (v ? 1 : 0)); }
	public void m_128405_(String k, int v) { tags.put(k, v); }
	public void m_128350_(String k, float v) { tags.put(k, v); }
	public void m_128347_(String k, double v) { tags.put(k, v); }
	public void m_128359_(String k, String v) { tags.put(k, v); }
	public void m_128385_(String k, int[] v) { tags.put(k, v); }
	public void m_128356_(String k, long v) { tags.put(k, v); }
	public void m_128362_(String k, UUID v) { tags.put(k, v); }
	public void m_128388_(String k, long[] v) { tags.put(k, v); }
	public long m_128454_(String k) { return num(k).longValue(); }
	public boolean m_128403_(String k) { return tags.get(k) instanceof UUID; }
	public UUID m_128342_(String k) { return (UUID) tags.get(k); }
	public Set<String> m_128431_() { return tags.keySet(); }
	public boolean m_128471_(String k) { return num(k).byteValue() != 0; }
	public int m_128451_(String k) { return num(k).intValue(); }
	public float m_128457_(String k) { return num(k).floatValue(); }
	public double m_128459_(String k) { return num(k).doubleValue(); }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public int[] m_128465_(String k) { return tags.get(k) instanceof int[] a ? a : new int[0]; }
	public long[] m_128467_(String k) { return tags.get(k) instanceof long[] a ? a : new long[0]; }
	public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag t ? t : new CompoundTag(); }
	/**
	 * type is ignored here, so any stored list comes back; the engine gives an empty list when the
	 * elements are of another type.
	 */
	public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag l ? l : new ListTag(); }
	/**
	 * Only nested CompoundTags are copied here, so lists and arrays stay shared with the original;
	 * the engine copies every element.
	 */
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag t ? t.m_6426_() : v));
		return copy;
	}
	public boolean equals(Object o) { return o instanceof CompoundTag t && tags.equals(t.tags); }
	public int hashCode() { return tags.hashCode(); }
	public String toString() { return tags.toString(); }
}
