// Stand-in, not the engine's code.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final DamageType type;
	private final Entity causingEntity;

	public DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.causingEntity = causingEntity;
	}

	public DamageType m_269415_() { return type; }
	public Entity m_7639_() { return causingEntity; }
	/**
	 * Checks the type's own set, not Minecraft's data-pack tag membership.
	 */
	public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
