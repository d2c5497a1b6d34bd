// Stand-in, not the engine's code.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
	Axis f_252495_ = a -> new Quaternionf().rotationX(-a), f_252529_ = a -> new Quaternionf().rotationX(a),
			f_252392_ = a -> new Quaternionf().rotationY(-a), f_252436_ = a -> new Quaternionf().rotationY(a),
			f_252393_ = a -> new Quaternionf().rotationZ(-a), f_252403_ = a -> new Quaternionf().rotationZ(a);
	Quaternionf m_252961_(float radians);
	default Quaternionf m_252977_(float degrees) { return m_252961_((float) Math.toRadians(degrees)); }
}
