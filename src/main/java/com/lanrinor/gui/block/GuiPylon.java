/*
 * Container screen for a ContainerPylon that draws the panel, the status icons for each core
 * affinity, the redstone state, a faction checkbox, the radius and multiplier readouts and an
 * error marker. The tooltip list is shared state: m_88315_ clears it, then during the super call
 * m_7286_ and renderPowerConsumeStatusIcon add a line for whatever the cursor is over, and it is
 * drawn once at the end if non-empty. The radius arrows and the checkbox change nothing locally;
 * they only send a button id with the container's f_38840_ through m_105208_, and the values shown
 * are read back from the container every frame.
 */
package com.lanrinor.gui.block;

import com.lanrinor.api.affinity.Affinity;
import com.lanrinor.api.blocks.tile.PowerStatus;
import com.lanrinor.api.gui.ContainerPylon;
import com.lanrinor.gui.GuiTextures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;

public class GuiPylon extends AbstractContainerScreen<ContainerPylon> {
	/**
	 * Hover lines for the current frame only; clearing it at the start of each m_88315_ keeps text
	 * from piling up across frames.
	 */
	protected ArrayList<Component> tooltip = new ArrayList<>();
	
	public GuiPylon(ContainerPylon container, Inventory inv, Component name){
		super(container, inv, Component.m_237113_(""));
		// Fixed 234 by 155 panel; m_7286_ centres the texture using these same sizes.
		this.f_97726_ = 234;
		this.f_97727_ = 155;
	}
	
	@Override
	protected void m_7856_() {
		super.m_7856_();
		
		// Two 6x3 arrow buttons stacked at panel x 208 (y 24 and y 30), beside the radius readout.
		m_142416_(new ImageButton(this.f_97735_ + 208, this.f_97736_ + 24, 6, 3, 244, 250, 3, GuiTextures.WizardLab.PYLON, 256, 256, (btn) -> {
			this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, ContainerPylon.BUTTON_RADIUS_UP);
		}));
		
		m_142416_(new ImageButton(this.f_97735_ + 208, this.f_97736_ + 30, 6, 3, 238, 250, 3, GuiTextures.WizardLab.PYLON, 256, 256, (btn) -> {
			this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, ContainerPylon.BUTTON_RADIUS_DOWN);
		}));
	}

	@Override
	public void m_88315_(GuiGraphics pGuiGraphics, int mouseX, int mouseY, float partialTicks) {
	       this.tooltip.clear();
	       super.m_88315_(pGuiGraphics, mouseX, mouseY, partialTicks);
	       this.m_280072_(pGuiGraphics, mouseX, mouseY);
	       if(this.tooltip.size() > 0) {
	           pGuiGraphics.m_280677_(this.f_96547_, this.tooltip, Optional.empty(), mouseX, mouseY);
	       }
	}
	
	@Override
	protected void m_7286_(GuiGraphics pGuiGraphics, float partialTicks, int mouseX, int mouseY) {
		this.m_280273_(pGuiGraphics);
		// Centres the panel by hand; for example, a screen 434 wide gives i = (434 - 234) / 2 =
		// 100.
		int i = (this.f_96543_ - this.f_97726_) / 2;
	    int j = (this.f_96544_ - this.f_97727_) / 2;
	    
	    pGuiGraphics.m_280218_(GuiTextures.WizardLab.PYLON, i, j, 0, 0, this.f_97726_, this.f_97727_);
	    
	    int power_start_x = 18;
	    int power_start_y = 42;
	    int power_x_step = 34;
	    
	    // An affinity missing from this map is shown as NOT_REQUESTING.
	    HashMap<Affinity, PowerStatus> powerRequirements = this.f_97732_.powerRequirementStatus();
	    
	    // Icons run left to right from panel x 18, 34 pixels apart (18, 52, 86 and so on), each
	    // status icon 18 right and 4 down from its affinity icon.
	    for (Affinity aff : Affinity.CoreSix())
	    {
	    	pGuiGraphics.m_280480_(GuiTextures.affinityIcons.get(aff), this.f_97735_ + power_start_x, this.f_97736_ + power_start_y);
	    	renderPowerConsumeStatusIcon(pGuiGraphics, mouseX, mouseY, this.f_97735_ + power_start_x + 18, this.f_97736_ + power_start_y + 4, aff, powerRequirements.getOrDefault(aff, PowerStatus.NOT_REQUESTING));
	    	power_start_x += power_x_step;
	    }
	    
	    // The same 8x8 spot shows texture row v 240 when redstone powered and v 248 otherwise,
	    // each with its own tooltip key.
	    if (this.f_97732_.isRedstonePowered()) 
	    {
	    	pGuiGraphics.m_280218_(GuiTextures.Blocks.LODESTAR_MAIN, this.f_97735_ + 155, this.f_97736_ + 24, 0, 240, 8, 8);
	    	if (this.cursorIsWithin(mouseX, mouseY, 155, 24, 8, 8))
		    	tooltip.add(Component.m_237115_("gui.mna.pylon.redstone_disabled").m_130940_(ChatFormatting.GRAY));
	    }
	    else
	    {
		    pGuiGraphics.m_280218_(GuiTextures.Blocks.LODESTAR_MAIN, this.f_97735_ + 155, this.f_97736_ + 24, 0, 248, 8, 8);
	    	if (this.cursorIsWithin(mouseX, mouseY, 155, 24, 8, 8))
	    		tooltip.add(Component.m_237115_("gui.mna.pylon.active").m_130940_(ChatFormatting.GRAY));
	    }
	    
	    if (this.f_97732_.affectFactionOnly())
	    	pGuiGraphics.m_280218_(GuiTextures.WizardLab.PYLON, this.f_97735_ + 33, this.f_97736_ + 24, 250, 250, 6, 6);
	    
	    // The tick is drawn only when faction-only is set, but this hover box is always live and
	    // matches the click box in m_6375_.
	    if (this.cursorIsWithin(mouseX, mouseY, 33, 23, 8, 8))
	    	tooltip.add(Component.m_237115_(this.f_97732_.getFactionCheckboxTooltip()).m_130940_(ChatFormatting.GRAY));
	    
	    // Radius is drawn centred at panel x 186, half a font line below y 20.
	    pGuiGraphics.m_280653_(this.f_96547_,  Component.m_237113_(String.format("%d", this.f_97732_.getRadius())), this.f_97735_ + 186, this.f_97736_ + 20 + (this.f_96547_.f_92710_ / 2), 0xFFFFFF);
	    
	    if (this.cursorIsWithin(mouseX, mouseY, 167, 17, 38, 20))
	    	tooltip.add(Component.m_237115_("gui.mna.pylon.radius").m_130940_(ChatFormatting.GRAY));
	    
	    // Multiplier shown with one decimal, so 1.25 is displayed as 1.3.
	    pGuiGraphics.m_280653_(this.f_96547_,  Component.m_237113_(String.format("%.1f", this.f_97732_.getMultiplier())), this.f_97735_ + 219, this.f_97736_ + 77 + (this.f_96547_.f_92710_ / 2), 0xFFFFFF);
	    
		if (this.cursorIsWithin(mouseX, mouseY, 210, 79, 19, 10))
	    	tooltip.add(Component.m_237115_("gui.mna.pylon.multiplier").m_130940_(ChatFormatting.GRAY));
	    
		String error = this.f_97732_.getErrorMessage();
		// A null message means no error; otherwise it is used as a translation key for the hover
		// text.
		if (error != null)
		{
	    	pGuiGraphics.m_280218_(GuiTextures.Blocks.LODESTAR_MAIN, this.f_97735_ + 56, this.f_97736_ + 21, 154, 244, 12, 12);
	    	if (this.cursorIsWithin(mouseX, mouseY, 55, 20, 14, 14))
			    	tooltip.add(Component.m_237115_(error).m_130940_(ChatFormatting.GRAY));
		}
	}
	
	@Override
	public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
		// Cast to int so the same integer box test used while drawing decides the click.
		final int xc = (int) pMouseX;
		final int yc = (int) pMouseY;
		
		// The click is consumed here and not passed to super, so it also plays a sound and returns
		// true.
		if (this.cursorIsWithin(xc, yc, 33, 23, 8, 8)) {
			// Player clicked the checkbox
	         this.f_96541_.f_91072_.m_105208_(this.f_97732_.f_38840_, ContainerPylon.BUTTON_FACTION_ONLY);
	         this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_263171_(SoundEvents.f_12490_, 1.0F));
			
			return true;
		}
		return super.m_6375_(pMouseX, pMouseY, pButton);
	}

	/**
	 * Left empty so the inherited version does not run; all text on this screen comes from
	 * m_7286_.
	 */
	@Override
	protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
		// NOOP
	}
	
	protected void renderPowerConsumeStatusIcon(GuiGraphics pGuiGraphics,  int mouseX, int mouseY, int x, int y, Affinity affinity, PowerStatus status)
	{
		// Rounded to three decimals for display, e.g. 0.12345 gives round(123.45) = 123, then
		// 0.123.
		float powerRequestRate = Math.round(this.f_97732_.getPowerRequestRate(affinity) * 1000f) / 1000f;
		// Each status takes an 8x8 icon from column u 120 of the 128x128 widget sheet, v stepping
		// by 8 from 88 to 120; the hover test subtracts the panel origin because cursorIsWithin
		// adds it back.
		switch (status)
		{
		case NO_POWER:
			pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, x, y, 120, 88, 8, 8, 128, 128);
			if (cursorIsWithin(mouseX, mouseY, x - this.f_97735_, y - this.f_97736_, 8, 8))
				tooltip.add(Component.m_237110_("gui.mna.wizard_lab.no_power", affinity).m_130940_(ChatFormatting.RED).m_7220_(Component.m_237110_("gui.mna.wizard_lab.quantity", powerRequestRate).m_130940_(ChatFormatting.AQUA)));
			break;
		case NOT_REQUESTING:
			pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, x, y, 120, 96, 8, 8, 128, 128);
			if (cursorIsWithin(mouseX, mouseY, x - this.f_97735_, y - this.f_97736_, 8, 8))
				tooltip.add(Component.m_237110_("gui.mna.wizard_lab.not_requesting", affinity).m_130940_(ChatFormatting.GRAY));
			break;
		case SUPPLIED:
			pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, x, y, 120, 104, 8, 8, 128, 128);
			if (cursorIsWithin(mouseX, mouseY, x - this.f_97735_, y - this.f_97736_, 8, 8))
				tooltip.add(Component.m_237110_("gui.mna.wizard_lab.supplied", affinity, powerRequestRate).m_130940_(ChatFormatting.GREEN).m_7220_(Component.m_237110_("gui.mna.wizard_lab.quantity", powerRequestRate).m_130940_(ChatFormatting.AQUA)));
			break;
		case NO_CONDUIT:
			pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, x, y, 120, 112, 8, 8, 128, 128);
			if (cursorIsWithin(mouseX, mouseY, x - this.f_97735_, y - this.f_97736_, 8, 8))
				tooltip.add(Component.m_237110_("gui.mna.wizard_lab.conduit_missing", affinity, powerRequestRate).m_130940_(ChatFormatting.RED));
			break;
		case PARTIAL:
			pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, x, y, 120, 120, 8, 8, 128, 128);
			if (cursorIsWithin(mouseX, mouseY, x - this.f_97735_, y - this.f_97736_, 8, 8))
				tooltip.add(Component.m_237110_("gui.mna.wizard_lab.supplied_partial", affinity, powerRequestRate).m_130940_(ChatFormatting.YELLOW).m_7220_(Component.m_237110_("gui.mna.wizard_lab.quantity", powerRequestRate).m_130940_(ChatFormatting.AQUA)));
			break;
		// Any other status draws nothing and adds no tooltip.
		default:
			break;
		}
	}
	
	/**
	 * Inclusive on every edge, so a box 8 wide covers 9 pixels; x and y are offsets from the
	 * panel's top-left corner.
	 */
	protected boolean cursorIsWithin(int mouseX, int mouseY, int x, int y, int w, int h) {
		return mouseX >= this.f_97735_ + x && mouseX <= this.f_97735_ + x + w && mouseY >= this.f_97736_ + y && mouseY <= this.f_97736_ + y + h;
	}

}
