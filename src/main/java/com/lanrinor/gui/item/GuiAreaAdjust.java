/*
 * Draws a screen for ContainerAreaAdjust with two 50x41 panels near the bottom centre and twelve
 * 8x8 image buttons laid over them, and forwards each click to the menu's Adjust with one unit
 * axis vector and a grow flag. Buttons over the left panel carry negative vectors and those over
 * the right carry positive ones. Within each panel the top row passes true, the bottom row passes
 * false, and the columns go x, y, z. m_7856_ and m_7286_ derive positions from the same offsets of
 * f_96543_ and f_96544_, so they must change together.
 */
package com.lanrinor.gui.item;

import com.lanrinor.gui.GuiTextures;
import com.lanrinor.gui.base.GuiJEIDisable;
import com.lanrinor.gui.containers.item.ContainerAreaAdjust;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.joml.Vector3f;

public class GuiAreaAdjust extends GuiJEIDisable<ContainerAreaAdjust> {

	public GuiAreaAdjust(ContainerAreaAdjust container, Inventory inventory, Component title) {
		super(container, inventory, title);
	}

    protected void m_280003_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY) {
        // no labels for this one
    }
    
	@Override
	protected void m_7856_() {
		super.m_7856_();
		
        // Anchor of the left panel: for f_96543_=320 and f_96544_=240 this gives (95, 165), so the
        // rows of buttons sit at y 170 and 186 with columns at x 100, 116 and 132.
        int buttonStartX = this.f_96543_ / 2 - 65;
        int buttonStartY = this.f_96544_ - 75;
        
        int buttonPadding = 5;
        int buttonSpacing = 16;
        
        // Each column draws its own sprite at u 18, 26 or 34 with v 54 in this row; the 8 after v
        // is ImageButton's hover offset, so the hovered sprite is read 8 pixels lower.
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding, buttonStartY + buttonPadding, 8, 8, 18, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(-1, 0, 0), true);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing, buttonStartY + buttonPadding, 8, 8, 26, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, -1, 0), true);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing + buttonSpacing, buttonStartY + buttonPadding, 8, 8, 34, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 0, -1), true);
        }));
        
        // The second row, one spacing lower, takes the same columns from v 70 and passes false for
        // the same axes.
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 18, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(-1, 0, 0), false);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 26, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, -1, 0), false);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing + buttonSpacing, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 34, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 0, -1), false);
        }));

        // Shifting by 80 matches the gap between the panels drawn at f_96543_/2-65 and
        // f_96543_/2+15 in m_7286_; at width 320 the right buttons land at x 180, 196 and 212.
        buttonStartX += 80;
        
        // The right group repeats the left layout and sprites with each vector made positive.
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding, buttonStartY + buttonPadding, 8, 8, 18, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(1, 0, 0), true);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing, buttonStartY + buttonPadding, 8, 8, 26, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 1, 0), true);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing + buttonSpacing, buttonStartY + buttonPadding, 8, 8, 34, 54, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 0, 1), true);
        }));
        
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 18, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(1, 0, 0), false);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 26, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 1, 0), false);
        }));
        this.m_142416_(new ImageButton(buttonStartX + buttonPadding + buttonSpacing + buttonSpacing, buttonStartY + buttonPadding + buttonSpacing, 8, 8, 34, 70, 8, GuiTextures.Widgets.WIDGETS, 128, 128, (b) -> {
        	this.f_97732_.Adjust(new Vector3f(0, 0, 1), false);
        }));
	}

	@Override
	protected void m_7286_(GuiGraphics pGuiGraphics, float pPartialTick, int pMouseX, int pMouseY) {
        // The event is posted before any panel is drawn, so whatever its listeners render ends up
        // beneath the panels.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.BackgroundRendered(this, pGuiGraphics));
        
        // Lower Adjustment
        pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, this.f_96543_ / 2 - 65, this.f_96544_ - 75 - 8, 45, 54, 50, 41, 128, 128);
        // The 7x7 icon is inset 3 pixels from the panel corner, at (98, 160) on a 320x240 screen;
        // the upper panel's icon differs only in x and in u (45 instead of 53).
        pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, this.f_96543_ / 2 - 65 + 3, this.f_96544_ - 75 - 8 + 3, 53, 96, 7, 7, 128, 128);

        // Upper Adjustment
        pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, this.f_96543_ / 2 + 15, this.f_96544_ - 75 - 8, 45, 54, 50, 41, 128, 128);
        pGuiGraphics.m_280163_(GuiTextures.Widgets.WIDGETS, this.f_96543_ / 2 + 15 + 3, this.f_96544_ - 75 - 8 + 3, 45, 96, 7, 7, 128, 128);
        
        // Both bounds are exclusive: at height 240, pMouseY must lie strictly between 159 and 167,
        // which spans the icons drawn from y 160.
        if (pMouseY > this.f_96544_ - 75 - 8 + 2 && pMouseY < this.f_96544_ - 75 - 8 + 10) {
	        // At width 320 this needs x strictly between 95 and 107, covering the lower icon at x
	        // 98 to 104; the right test's bounds 175 to 186 cover the upper icon, and outside both
	        // no tooltip is drawn.
	        if (pMouseX > this.f_96543_ / 2 - 65 && pMouseX < this.f_96543_ / 2 - 53) {
	        	pGuiGraphics.m_280557_(this.f_96547_, Component.m_237115_("item.mna_rune_marking_pair.adjust_lower"), pMouseX, pMouseY);
	        }
	        else if (pMouseX > this.f_96543_ / 2 + 15 && pMouseX < this.f_96543_ / 2 + 26) {
	        	pGuiGraphics.m_280557_(this.f_96547_, Component.m_237115_("item.mna_rune_marking_pair.adjust_upper"), pMouseX, pMouseY);
	        }
        }
	}
}
