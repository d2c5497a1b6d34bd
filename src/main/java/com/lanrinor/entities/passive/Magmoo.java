/*
 * A Cow subclass whose tick, fall handling, spawning and pathing revolve around the m_20077_()
 * check and the FluidTags.f_13132_ fluid tag. Each tick runs the normal Cow update and then
 * floatMagmoo(), which either calls m_6853_(true) or damps and lifts the motion. After that,
 * m_20101_() runs. Pathing goes through the nested MagmooPathNavigation, which accepts LAVA and
 * fire path types and accepts Blocks.f_49991_ positions. Meanwhile m_5610_ scores tagged fluid
 * blocks at 10, so targets in that fluid are preferred. Breeding yields another instance of the
 * registered EntityInit.MAGMOO type.
 */
package com.lanrinor.entities.passive;

import com.lanrinor.entities.EntityInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.shapes.CollisionContext;

public class Magmoo extends Cow
{
    //------------------------------ CONSTRUCTOR  ------------------------------
	
    /**
     * Class constructor.
     *
     * @param   pEntityType    Entity type
     * @param   pLevel         World that this entity will be in
     */
	public Magmoo(EntityType<? extends Cow> pEntityType, Level pLevel) 
    {
		super(pEntityType, pLevel);
	}
	
    //------------------------------ ENTITY INTERACT  ------------------------------

    /**
     * Handle interactions with a player
     */
	@Override
	public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand)
	{

        // The stack in the interacting hand decides the branch. Only a stack of Items.f_42446_,
        // with m_6162_() false, takes the custom path; everything else falls back to Cow's
        // handling.
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        if (itemstack.m_150930_(Items.f_42446_) && !m_6162_()) {
            pPlayer.m_5496_(SoundEvents.f_11783_, 1.0F, 1.0F);
            // The stack returned by ItemUtils.m_41813_, built from the held stack and a fresh
            // Items.f_42448_ stack, replaces the contents of the same hand.
            ItemStack itemstack1 = ItemUtils.m_41813_(itemstack, pPlayer, Items.f_42448_.m_7968_());
            pPlayer.m_21008_(pHand, itemstack1);
            // The result is chosen from the m_5776_() flag of the entity's level, so the two
            // logical sides can report different results for one interaction.
            return InteractionResult.m_19078_(m_9236_().m_5776_());
        } else {
            return super.m_6071_(pPlayer, pHand);
        }
	}
	
    //------------------------------ ENTITY UPDATE  ------------------------------
	
    /**
     * Called to update the entity's position/logic.
     */
	@Override
    public void m_8119_() {
        // Order matters: floatMagmoo() reads and overwrites the motion left by the Cow update, and
        // m_20101_() runs only after that change.
        super.m_8119_();
        floatMagmoo();
        m_20101_();
    }
	
    //------------------------------ SHOULD SPAWN  ------------------------------
	
    @Override
    public boolean m_6914_(LevelReader pLevel) 
    {
        // Spawning depends only on the level's m_45784_ check for this entity; no extra block or
        // light test is added.
        return pLevel.m_45784_(this);
    }
    
    //------------------------------ CHECK FALL DAMAGE  ------------------------------
	
    @Override
    protected void m_7840_(double pY, boolean pOnGround, BlockState pState, BlockPos pPos) 
    {
        m_20101_();
        
        // While m_20077_() holds, the inherited fall handling is skipped entirely and m_183634_()
        // runs instead; otherwise Cow's handling proceeds unchanged.
        if (this.m_20077_()) 
        {
            m_183634_();
        } 
        else 
        {
           super.m_7840_(pY, pOnGround, pState, pPos);
        }
	}
	
    /**
     * Acts only while m_20077_() holds. If the collision context passes m_6513_ for
     * LiquidBlock.f_54690_ at the current block, and the block above lacks FluidTags.f_13132_,
     * m_6853_(true) is called. Otherwise motion is scaled by 0.5 and raised by 0.05 on Y, so (0.2,
     * -0.4, 0) becomes (0.1, -0.15, 0).
     */
    private void floatMagmoo() 
    {
        if (m_20077_()) 
        {
            CollisionContext collisioncontext = CollisionContext.m_82750_(this);
            if (collisioncontext.m_6513_(LiquidBlock.f_54690_, m_20183_(), true) && !m_9236_().m_6425_(m_20183_().m_7494_()).m_205070_(FluidTags.f_13132_)) 
            {
                m_6853_(true);
            }
            else 
            {
                m_20256_(m_20184_().m_82490_(0.5D).m_82520_(0.0D, 0.05D, 0.0D));
            }
        }
    }
    
    //------------------------------ ENTITY PROPERTY CONTROL METHODS  ------------------------------
	
    /**
    * Whether this Entity is invulnerable to fire damage.
    */
	@Override
	public boolean m_5825_() 
    {
		return true;
	}
	
    @Override
    public boolean m_203441_(FluidState pFluidState) {
        // Only fluid states carrying FluidTags.f_13132_ satisfy this; every other fluid state
        // returns false.
        return pFluidState.m_205070_(FluidTags.f_13132_);
    }
	
    //------------------------------ ENTITY BREEDING  ------------------------------
	
	@Nullable
	@Override
	public Cow m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) 
	{
		// The other parent is ignored and the offspring is a new EntityInit.MAGMOO instance in the
		// given level; the method is @Nullable, so callers must handle a null child.
		return EntityInit.MAGMOO.get().m_20615_(pLevel);
	}
	
    //------------------------------ ATTACK ENTITY FROM  ------------------------------
	
    /**
     * Called when the entity is attacked.
     */
	@Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // An attacker from m_7639_() closer than 16 blocks has m_20093_() called before damage is
        // applied. For example, a hit from 10 blocks triggers it and one from 20 does not; a
        // source with no m_7639_() skips this.
        if (pSource.m_7639_() != null && pSource.m_7639_().m_20270_(this) < 16.0F) {
            pSource.m_7639_().m_20093_();
        }

        return super.m_6469_(pSource, pAmount);
    }
	
    //------------------------------ ENTITY COLLISION METHODS  ------------------------------
	
    /**
     * The entity is hurt by water
     */
	@Override
	public boolean m_6126_()
	{
		return true;
	}
	
    @Override
    public boolean m_6060_() 
    {
        // Always false, whatever state the entity is in.
        return false;
    }
	
    //------------------------------ PATH NAVIGATION  ------------------------------
    
    protected PathNavigation m_6037_(Level pLevel) 
    {
        // Installing the nested navigation makes paths accept LAVA and fire path types and
        // positions holding Blocks.f_49991_.
        return new MagmooPathNavigation(this, pLevel);
    }
    
    public float m_5610_(BlockPos pPos, LevelReader pLevel) 
    {
        // Positions whose block's fluid carries FluidTags.f_13132_ score 10. Any other position
        // scores 0, or negative infinity while m_20077_() holds, which makes every untagged
        // position the worst possible target at that time.
        if (pLevel.m_8055_(pPos).m_60819_().m_205070_(FluidTags.f_13132_)) {
           return 10.0F;
        } else {
           return m_20077_() ? Float.NEGATIVE_INFINITY : 0.0F;
        }
    }
    
    //------------------------------ MAGMOO PATH NAVIGATION CLASS  ------------------------------
    //------------------------------ (based off of Strider)        ------------------------------
    
    static class MagmooPathNavigation extends GroundPathNavigation 
    {
        /**
         * Adds no state of its own; behaviour differs from ground navigation only through the
         * three overrides below.
         */
        MagmooPathNavigation(Magmoo pMagmoo, Level pLevel) 
        {
           super(pMagmoo, pLevel);
        }

        protected PathFinder m_5532_(int pMaxVisitedNodes) 
        {
           // A fresh WalkNodeEvaluator is stored in the inherited f_26508_ field, with
           // m_77351_(true) applied, before the PathFinder is built around that same evaluator.
           f_26508_ = new WalkNodeEvaluator();
           f_26508_.m_77351_(true);
           return new PathFinder(f_26508_, pMaxVisitedNodes);
        }

        @Override
        protected boolean m_7367_(BlockPathTypes pPathType) 
        {
           // LAVA, DAMAGE_FIRE and DANGER_FIRE are always accepted; every other path type defers
           // to the inherited rule.
           return pPathType != BlockPathTypes.LAVA && pPathType != BlockPathTypes.DAMAGE_FIRE && pPathType != BlockPathTypes.DANGER_FIRE ? super.m_7367_(pPathType) : true;
        }

        @Override
        public boolean m_6342_(BlockPos pPos) 
        {
           // A position whose block is Blocks.f_49991_ is accepted outright; otherwise the
           // inherited check decides.
           return this.f_26495_.m_8055_(pPos).m_60713_(Blocks.f_49991_) || super.m_6342_(pPos);
        }
    }
}
