package com.lanrinor.api.blocks.tile;

import com.lanrinor.api.affinity.Affinity;

import java.util.HashMap;

import net.minecraft.nbt.CompoundTag;

/**
 * Something that requests power per affinity and reports how well each request is met.
 */
public interface IPowerRequestStatus {
	/**
	 * The state of all Affinity consumption requirements.
	 */
	HashMap<Affinity, PowerStatus> powerRequirementStatus();

	/**
	 * Power requested per second for the affinity.
	 */
	float getPowerRequestRate(Affinity affinity);

	default PowerStatus calculatePowerStatus(float required, float accumulated) {
		if (required <= 0)
			return PowerStatus.NOT_REQUESTING;
		if (accumulated <= 0)
			return PowerStatus.NO_POWER;
		return accumulated >= required ? PowerStatus.SUPPLIED : PowerStatus.PARTIAL;
	}

	default void writePowerConsumeStatus(CompoundTag tag, HashMap<Affinity, PowerStatus> status) {
		CompoundTag statusTag = new CompoundTag();
		status.forEach((affinity, value) -> statusTag.m_128359_(affinity.name(), value.name()));
		tag.m_128365_("power_status", statusTag);
	}

	default void readPowerConsumeStatusList(CompoundTag tag, HashMap<Affinity, PowerStatus> status) {
		CompoundTag statusTag = tag.m_128469_("power_status");
		for (String key : statusTag.m_128431_())
			status.put(Affinity.valueOf(key), PowerStatus.valueOf(statusTag.m_128461_(key)));
	}
}
