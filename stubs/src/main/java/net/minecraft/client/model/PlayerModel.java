// Stand-in, not the engine's code.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart f_103374_, f_103375_, f_103376_, f_103377_, f_103378_;
	/**
	 * Discards slim and takes no ear or cloak part, unlike the game's constructor.
	 */
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		parts.add(f_103374_ = root.m_171324_("left_sleeve"));
		parts.add(f_103375_ = root.m_171324_("right_sleeve"));
		parts.add(f_103376_ = root.m_171324_("left_pants"));
		parts.add(f_103377_ = root.m_171324_("right_pants"));
		parts.add(f_103378_ = root.m_171324_("jacket"));
	}
}
