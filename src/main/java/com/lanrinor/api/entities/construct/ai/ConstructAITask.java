package com.lanrinor.api.entities.construct.ai;

import com.lanrinor.api.entities.construct.ConstructCapability;
import com.lanrinor.api.entities.construct.IConstruct;
import com.lanrinor.api.entities.construct.ai.parameter.ConstructAITaskParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * One task in a construct's program. It runs as a goal until the subclass sets an exit code
 * (success or failure); onTaskSet clears the code so the task can run again.
 */
public abstract class ConstructAITask<T extends ConstructAITask<T>> extends Goal {

	public enum ExitCode { NONE, SUCCESS, FAIL }

	private static final int MAX_DIAGNOSTICS = 10;
	// squared distance from the target block's centre at which it counts as reached
	private static final double REACH_SQ = 9;

	protected final IConstruct<?> construct;
	protected final ResourceLocation guiIcon;

	private List<ConstructAITaskParameter> parameters;
	private final List<String> diagnostics = new ArrayList<String>();
	private ExitCode exitCode = ExitCode.NONE;
	private BlockPos moveTarget;

	public ConstructAITask(IConstruct<?> construct, ResourceLocation guiIcon) {
		this.construct = construct;
		this.guiIcon = guiIcon;
	}

	@Override
	public boolean m_8036_() {
		return exitCode == ExitCode.NONE && isFullyConfigured() && Arrays.stream(requiredCapabilities()).allMatch(construct::isCapabilityEnabled);
	}

	@Override
	public boolean m_8045_() {
		return exitCode == ExitCode.NONE;
	}

	public void onTaskSet() {
		exitCode = ExitCode.NONE;
		moveTarget = null;
	}

	public ExitCode getExitCode() {
		return exitCode;
	}

	protected void setSuccessCode() {
		exitCode = ExitCode.SUCCESS;
	}

	public void forceFail() {
		exitCode = ExitCode.FAIL;
	}

	protected void setMoveTarget(BlockPos pos) {
		moveTarget = pos;
		construct.asEntity().m_21573_().m_26519_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 1.0);
	}

	/**
	 * Walks toward the move target; true once the construct is within reach of it.
	 */
	protected boolean doMove() {
		if (moveTarget == null)
			return true;
		AbstractGolem golem = construct.asEntity();
		PathNavigation nav = golem.m_21573_();
		if (golem.m_20275_(moveTarget.m_123341_() + 0.5, moveTarget.m_123342_() + 0.5, moveTarget.m_123343_() + 0.5) <= REACH_SQ) {
			nav.m_26573_();
			return true;
		}
		if (nav.m_26571_())
			nav.m_26519_(moveTarget.m_123341_() + 0.5, moveTarget.m_123342_(), moveTarget.m_123343_() + 0.5, 1.0);
		return false;
	}

	public List<ConstructAITaskParameter> getParameters() {
		if (parameters == null)
			parameters = instantiateParameters();
		return parameters;
	}

	public Optional<ConstructAITaskParameter> getParameter(String id) {
		return getParameters().stream().filter(p -> p.getId().equals(id)).findFirst();
	}

	protected void pushDiagnosticMessage(String message) {
		diagnostics.add(message);
		if (diagnostics.size() > MAX_DIAGNOSTICS)
			diagnostics.remove(0);
	}

	public List<String> getDiagnosticMessages() {
		return diagnostics;
	}

	protected String translate(ItemStack stack) {
		return stack.m_41786_().m_6111_();
	}

	protected String translate(BlockEntity be) {
		return be.m_58900_().m_60734_().m_49954_().m_6111_();
	}

	protected String translate(String key, Object... args) {
		return Component.m_237110_(key, args).m_6111_();
	}

	public abstract ResourceLocation getType();

	/**
	 * Reads the configured parameters into the task's own working state.
	 */
	public abstract void inflateParameters();

	protected abstract List<ConstructAITaskParameter> instantiateParameters();

	public abstract boolean isFullyConfigured();

	public abstract ConstructCapability[] requiredCapabilities();

	public abstract void readNBT(CompoundTag nbt);

	/**
	 * Saves each parameter under its id, and the task's own state (writeInternal) under "data".
	 */
	public CompoundTag writeNBT() {
		CompoundTag nbt = new CompoundTag();
		getParameters().forEach(p -> nbt.m_128365_(p.getId(), p.save()));
		nbt.m_128365_("data", writeInternal(new CompoundTag()));
		return nbt;
	}

	/**
	 * Loads what writeNBT saved, then inflates the parameters.
	 */
	public void loadNBT(CompoundTag nbt) {
		getParameters().forEach(p -> p.load(nbt.m_128469_(p.getId())));
		readNBT(nbt.m_128469_("data"));
		inflateParameters();
	}

	protected abstract CompoundTag writeInternal(CompoundTag nbt);

	public abstract T copyFrom(ConstructAITask<?> other);

	public abstract T duplicate();
}
