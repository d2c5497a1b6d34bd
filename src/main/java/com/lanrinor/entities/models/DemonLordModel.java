/*
 * Defines and animates the client-side model for EntityDemonLord. createBodyLayer builds the part
 * tree: a base holding a six-segment cape, ribs, spine, a horned head and two arms ending in
 * jointed fingers. The constructor fetches the parts that move and fills a shared table of named
 * poses. Each frame, m_6973_ blends toward the pose the entity names, sways the cape, turns the
 * head and writes the left hand's position back onto the entity. m_7695_ draws the whole tree by
 * rendering Base alone.
 */
package com.lanrinor.entities.models;

import com.lanrinor.entities.rituals.EntityDemonLord;
import com.lanrinor.api.tools.RLoc;
import com.lanrinor.tools.math.Vector3;
import com.lanrinor.tools.render.ModelUtilities;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import java.util.HashMap;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Poses are keyed by strings that must match what EntityDemonLord.getCurrentAnimation returns, and
 * only parts held in the fields below can be moved at run time.
 */
public class DemonLordModel <T extends EntityDemonLord> extends EntityModel<T> {

	/**
	 * Layer key pairing the "demonlordmodel" location with the "main" layer name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(RLoc.create("demonlordmodel"),
			"main");
	/**
	 * Root of every other part; rendering it in m_7695_ draws the whole tree beneath it.
	 */
	private final ModelPart Base;
	/**
	 * Cape through Cape6 form a chain in which each segment hangs from the one before, so a
	 * rotation on one also carries all segments below it.
	 */
	private final ModelPart Cape;
	private final ModelPart Cape2;
	private final ModelPart Cape3;
	private final ModelPart Cape4;
	private final ModelPart Cape5;
	private final ModelPart Cape6;
	private final ModelPart Head;
	private final ModelPart Right_Arm;
	private final ModelPart Right_Lower_Arm;
	private final ModelPart Left_Arm;
	private final ModelPart Left_Lower_Arm;
	private final ModelPart Left_Hand;
	private final ModelPart Left_Thumb;
	/**
	 * Joint3, Joint5 and Joint6 are the second segments of Left_Thumb, Left_Index and Left_Outer,
	 * as the lookups in the constructor show.
	 */
	private final ModelPart Joint3;
	private final ModelPart Left_Index;
	private final ModelPart Joint5;
	private final ModelPart Left_Outer;
	private final ModelPart Joint6;

	/**
	 * Pose objects shared by all instances; initPoses fills them and m_6973_ reads them through
	 * these references and through animationMap.
	 */
	private static ModelPositionData neutral;
	private static ModelPositionData waiting_item;
	private static ModelPositionData consuming_item;
	private static ModelPositionData pointing_caster;
	private static ModelPositionData lifting_caster;
	/**
	 * Keys are "neutral", "waiting_item", "consuming_item", "pointing_caster" and
	 * "lifting_caster"; m_6973_ looks up the entity's current animation name here.
	 */
	private static HashMap<String, ModelPositionData> animationMap;
	
	/**
	 * Each lookup uses the same name string given in createBodyLayer, so renaming a part means
	 * changing both places, and each child is fetched from a field assigned on an earlier line.
	 */
	public DemonLordModel(ModelPart root) {
		this.Base = root.m_171324_("Base");
		this.Cape = Base.m_171324_("Cape");
		this.Cape2 = Cape.m_171324_("Cape2");
		this.Cape3 = Cape2.m_171324_("Cape3");
		this.Cape4 = Cape3.m_171324_("Cape4");
		this.Cape5 = Cape4.m_171324_("Cape5");
		this.Cape6 = Cape5.m_171324_("Cape6");
		this.Head = Base.m_171324_("Head");
		this.Right_Arm = Base.m_171324_("Right_Arm");
		this.Left_Arm = Base.m_171324_("Left_Arm");
		this.Right_Lower_Arm = Right_Arm.m_171324_("Right_Lower_Arm");
		this.Left_Lower_Arm = Left_Arm.m_171324_("Left_Lower_Arm");
		this.Left_Hand = Left_Lower_Arm.m_171324_("Left_Hand");
		this.Left_Index = Left_Hand.m_171324_("Left_Index");
		this.Left_Outer = Left_Hand.m_171324_("Left_Outer");
		this.Left_Thumb = Left_Hand.m_171324_("Left_Thumb");
		this.Joint3 = Left_Thumb.m_171324_("Joint3");
		this.Joint5 = Left_Index.m_171324_("Joint5");
		this.Joint6 = Left_Outer.m_171324_("Joint6");
		
		// Must come last, because initPoses reads the part fields assigned above and copies their
		// current values into the poses.
		initPoses();
	}

	/**
	 * Replaces animationMap with a fresh map and rebuilds every pose from the parts of the model
	 * being constructed.
	 */
	private void initPoses() {
		animationMap = new HashMap<String, ModelPositionData>();
		
		neutral = new ModelPositionData();
		// Unlike the other poses, neutral lists its parts without a target vector; it covers the
		// head, both arms and every left-hand segment, and m_6973_ blends toward it after an
		// animation change.
		neutral.addPositionDegrees(Head);
		neutral.addPositionDegrees(Right_Arm);
		neutral.addPositionDegrees(Right_Lower_Arm);
		neutral.addPositionDegrees(Left_Arm);
		neutral.addPositionDegrees(Left_Lower_Arm);
		neutral.addPositionDegrees(Left_Hand);
		neutral.addPositionDegrees(Left_Outer);
		neutral.addPositionDegrees(Left_Index);
		neutral.addPositionDegrees(Left_Thumb);
		neutral.addPositionDegrees(Joint6);
		neutral.addPositionDegrees(Joint5);
		neutral.addPositionDegrees(Joint3);
		animationMap.put("neutral", neutral);
		
		// Sets only Left_Arm, so blending toward this pose leaves the fingers with whatever values
		// they already hold.
		waiting_item = new ModelPositionData();
		waiting_item.addPositionDegrees(Left_Arm, new Vector3(-60, -180, 0));
		animationMap.put("waiting_item", waiting_item);		
		
		consuming_item = new ModelPositionData();
		consuming_item.addPositionDegrees(Left_Arm, new Vector3(-60, -180, 0));
		// Only the first component is fixed; the other two copy the part's f_104204_ and f_104205_
		// as they are at construction time, so the target keeps those two values from the layer
		// definition.
		consuming_item.addPositionDegrees(Left_Thumb, new Vector3(-90, Left_Thumb.f_104204_, Left_Thumb.f_104205_));
		consuming_item.addPositionDegrees(Joint3, new Vector3(-90, Joint3.f_104204_, Joint3.f_104205_));
		consuming_item.addPositionDegrees(Left_Index, new Vector3(-90, Left_Index.f_104204_, Left_Index.f_104205_));
		consuming_item.addPositionDegrees(Joint5, new Vector3(-90, Joint5.f_104204_, Joint5.f_104205_));
		consuming_item.addPositionDegrees(Left_Outer, new Vector3(-90, Left_Outer.f_104204_, Left_Outer.f_104205_));
		consuming_item.addPositionDegrees(Joint6, new Vector3(-90, Joint6.f_104204_, Joint6.f_104205_));
		animationMap.put("consuming_item", consuming_item);
		
		// Matches consuming_item except that the thumb and its joint use -10 instead of -90 while
		// the index and outer fingers stay at -90.
		pointing_caster = new ModelPositionData();
		pointing_caster.addPositionDegrees(Left_Arm, new Vector3(-60, -180, 0));
		pointing_caster.addPositionDegrees(Left_Thumb, new Vector3(-10, Left_Thumb.f_104204_, Left_Thumb.f_104205_));
		pointing_caster.addPositionDegrees(Joint3, new Vector3(-10, Joint3.f_104204_, Joint3.f_104205_));
		pointing_caster.addPositionDegrees(Left_Index, new Vector3(-90, Left_Index.f_104204_, Left_Index.f_104205_));
		pointing_caster.addPositionDegrees(Joint5, new Vector3(-90, Joint5.f_104204_, Joint5.f_104205_));
		pointing_caster.addPositionDegrees(Left_Outer, new Vector3(-90, Left_Outer.f_104204_, Left_Outer.f_104205_));
		pointing_caster.addPositionDegrees(Joint6, new Vector3(-90, Joint6.f_104204_, Joint6.f_104205_));
		animationMap.put("pointing_caster", pointing_caster);
		
		// Same finger targets as pointing_caster, but the arm's first component is -110 instead of
		// -60.
		lifting_caster = new ModelPositionData();
		lifting_caster.addPositionDegrees(Left_Arm, new Vector3(-110, -180, 0));
		lifting_caster.addPositionDegrees(Left_Thumb, new Vector3(-10, Left_Thumb.f_104204_, Left_Thumb.f_104205_));
		lifting_caster.addPositionDegrees(Joint3, new Vector3(-10, Joint3.f_104204_, Joint3.f_104205_));
		lifting_caster.addPositionDegrees(Left_Index, new Vector3(-90, Left_Index.f_104204_, Left_Index.f_104205_));
		lifting_caster.addPositionDegrees(Joint5, new Vector3(-90, Joint5.f_104204_, Joint5.f_104205_));
		lifting_caster.addPositionDegrees(Left_Outer, new Vector3(-90, Left_Outer.f_104204_, Left_Outer.f_104205_));
		lifting_caster.addPositionDegrees(Joint6, new Vector3(-90, Joint6.f_104204_, Joint6.f_104205_));
		animationMap.put("lifting_caster", lifting_caster);
	} 
	 
	/**
	 * Static and independent of any instance; it fixes the box sizes, texture offsets and rest
	 * poses that the constructor and initPoses later read.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four 4-wide boxes placed at x 4, 0, -4 and -8 together span x -8 to 8, and a 6 by 6
		// plate sits on top at y -29.
		PartDefinition Base = partdefinition.m_171599_("Base",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -29.0F, -6.0F, 6.0F, 1.0F, 6.0F,
				new CubeDeformation(0.0F)).m_171514_(40, 37).m_171480_().m_171488_(4.0F, -28.0F, -6.35F, 4.0F, 7.0F, 8.0F,
						new CubeDeformation(0.0F)).m_171555_(false).m_171514_(40, 37)
				.m_171488_(0.0F, -28.0F, -6.35F, 4.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 37).m_171480_().m_171488_(-4.0F, -28.0F, -6.35F, 4.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171555_(false).m_171514_(40, 37).m_171488_(-8.0F, -28.0F, -6.35F, 4.0F, 7.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 3.0F));

		// Anchored at y -28, the top face of the base boxes. Its box is 16 wide from x -8, which
		// centres it.
		PartDefinition Cape = Base.m_171599_("Cape", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-8.0F, 0.125F, -0.225F, 16.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, -28.0F, 1.0F));

		// Placed 7 down from Cape, the height of Cape's box. Each later segment sits 4 down, the
		// height of the one before. Widths shrink by 2 (16, 14, 12, 10, 8, 6) with the start at
		// minus half the width, so the cape stays centred as it tapers.
		PartDefinition Cape2 = Cape.m_171599_("Cape2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-7.0F, 0.125F, -0.35F, 14.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 7.0F, 0.0F));

		PartDefinition Cape3 = Cape2.m_171599_("Cape3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-6.0F, 0.125F, -0.35F, 12.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 4.0F, 0.0F));

		PartDefinition Cape4 = Cape3.m_171599_("Cape4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-5.0F, 0.125F, -0.35F, 10.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 4.0F, 0.0F));

		PartDefinition Cape5 = Cape4.m_171599_("Cape5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-4.0F, 0.125F, -0.35F, 8.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 4.0F, 0.0F));

		// Cape6 is kept in no local variable because nothing hangs below it; the constructor still
		// fetches it by name.
		Cape5.m_171599_("Cape6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_()
				.m_171488_(-3.0F, 0.125F, -0.35F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(0.0F, 4.0F, 0.0F));

		// Ribs and Spine get no field in the constructor, so they never move on their own and
		// follow only Base.
		Base.m_171599_("Ribs", CubeListBuilder.m_171558_().m_171514_(52, 0)
				.m_171488_(-4.0F, -19.0F, 3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-4.0F, -17.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-4.0F, -15.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-4.0F, -13.0F, 3.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 0)
				.m_171488_(-4.0F, -21.0F, 3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-1.0F, -13.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(0.0F, -15.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(0.0F, -17.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(1.0F, -19.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(48, 0)
				.m_171488_(1.0F, -21.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-10.0F, -13.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-11.0F, -15.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-11.0F, -17.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-12.0F, -19.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(48, 0)
				.m_171488_(-12.0F, -21.0F, -3.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-3.0F, -13.0F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-4.0F, -15.0F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-10.0F, -17.0F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-10.0F, -15.0F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-9.0F, -13.0F, -3.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 0)
				.m_171488_(-5.0F, -21.0F, -3.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-5.0F, -19.0F, -3.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-4.0F, -17.0F, -3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-11.0F, -19.0F, -3.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(50, 0)
				.m_171488_(-11.0F, -21.0F, -3.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-9.0F, -13.0F, 3.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-10.0F, -17.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-10.0F, -15.0F, 3.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-11.0F, -19.0F, 3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0)
				.m_171488_(-11.0F, -21.0F, 3.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.0F, -5.0F, -3.0F));

		Base.m_171599_("Spine", CubeListBuilder.m_171558_().m_171514_(56, 0)
				.m_171488_(-1.0F, -22.0F, 1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(56, 0)
				.m_171488_(-2.0F, -20.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-2.0F, -18.0F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(56, 0)
				.m_171488_(-2.0F, -16.125F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-2.0F, -14.325F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-2.0F, -12.325F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-2.0F, -10.325F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-2.0F, -21.625F, 1.15F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-1.0F, -15.0F, 1.0F, 2.0F, 8.0F, 2.0F
						, new CubeDeformation(0.0F)).m_171514_(58, 0).m_171488_(-1.0F, -27.0F, 2.0F, 2.0F, 5.0F,
								1.0F, new CubeDeformation(0.0F)).m_171514_(58, 0)
				.m_171488_(-1.0F, -34.0F, 2.0F, 2.0F, 7.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 7.0F, -2.0F));

		// Placed at y -15 under Base; m_6973_ sets its yaw from the entity's head yaw each frame.
		PartDefinition Head = Base.m_171599_("Head",
				CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, -22.0F, -4.0F, 8.0F, 8.0F, 8.0F,
						new CubeDeformation(0.0F)).m_171514_(54, 0)
				.m_171488_(-7.0F, -21.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(54, 0)
				.m_171488_(4.0F, -21.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(56, 0)
				.m_171488_(7.325F, -25.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 0).m_171488_(-9.225F, -25.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -15.0F, -3.0F));

		// The two mid horns use the same box, with z rotations of opposite sign so they mirror
		// across the head.
		Head.m_171599_("horn_left_mid",
				CubeListBuilder.m_171558_().m_171514_(54, 0)
						.m_171488_(0.5142F, -0.289F, -0.975F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(5.5F, -20.0F, 0.0F, 0.0F, 0.0F, -0.6981F));

		Head.m_171599_("horn_right_mid",
				CubeListBuilder.m_171558_().m_171514_(54, 0)
						.m_171488_(0.5142F, -0.289F, -0.975F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-8.5F, -22.575F, 0.0F, 0.0F, 0.0F, 0.6981F));

		// Right_Arm and Left_Arm sit at x -10 and 10 with yaw of opposite sign. Each upper box
		// runs from y -3 to 9, which is where the lower arm attaches.
		PartDefinition Right_Arm = Base.m_171599_("Right_Arm", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.0F, -3.0F, -3.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(44, 52)
				.m_171488_(-2.0F, 9.0F, -3.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-10.0F, -25.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

		// Attached at y 9, the bottom of the 12-tall upper box. The lower box is 8 long, matching
		// the hand offset of 8 below.
		PartDefinition Right_Lower_Arm = Right_Arm.m_171599_("Right_Lower_Arm", CubeListBuilder.m_171558_()
				.m_171514_(56, 0).m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(60, 0)
				.m_171488_(1.0F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 9.0F, -1.0F));

		// The constructor fetches none of the right hand's parts, so this chain keeps the poses
		// given here.
		PartDefinition Hand = Right_Lower_Arm.m_171599_("Hand",
				CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(-1.0F, 0.0F, 0.0F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 8.0F, 0.0F));

		PartDefinition Thumb = Hand.m_171599_("Thumb",
				CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		Thumb.m_171599_("Joint", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition Index = Hand.m_171599_("Index",
				CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.1745F, 0.0F, -0.0873F));

		Index.m_171599_("Joint2", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition Outer = Hand.m_171599_("Outer",
				CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 3.0F, 0.0F, 0.1745F, 0.0F, 0.1745F));

		Outer.m_171599_("Joint4", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// Left arm pieces must keep the names fetched in the constructor, since initPoses and the
		// hand-position calculation in m_6973_ both depend on them.
		PartDefinition Left_Arm = Base.m_171599_("Left_Arm", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.0F, -3.0F, -3.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(44, 52)
				.m_171480_().m_171488_(-2.0F, 9.0F, -3.0F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(10.0F, -25.0F, -3.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition Left_Lower_Arm = Left_Arm.m_171599_("Left_Lower_Arm", CubeListBuilder.m_171558_()
				.m_171514_(56, 0).m_171488_(0.0F, 0.0F, -2.0F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 0).m_171488_(-2.0F, 0.0F, -1.0F, 1.0F, 8.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 9.0F, 0.0F));

		// Each finger below is 2 tall, and its joint child is placed 2 down so the segments meet
		// end to end.
		PartDefinition Left_Hand = Left_Lower_Arm.m_171599_("Left_Hand", CubeListBuilder.m_171558_().m_171514_(56, 0)
				.m_171488_(-2.0F, 0.0F, -1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 8.0F, 0.0F));

		PartDefinition Left_Thumb = Left_Hand.m_171599_("Left_Thumb",
				CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.3491F));

		// The name "Joint3" must match the constructor lookup; this segment is the last link of
		// the chain m_6973_ uses to locate the left hand.
		Left_Thumb.m_171599_("Joint3", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition Left_Index = Left_Hand.m_171599_("Left_Index",
				CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(0.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 3.0F, 0.0F, 0.1745F, 0.0F, 0.0873F));

		Left_Index.m_171599_("Joint5", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition Left_Outer = Left_Hand.m_171599_("Left_Outer", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(0.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 3.0F, 0.0F, 0.1745F, 0.0F, -0.2618F));

		Left_Outer.m_171599_("Joint6", CubeListBuilder.m_171558_().m_171514_(60, 0)
				.m_171488_(-1.0F, 0.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 2.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// Packs the finished mesh together with the pair 64, 64 into the layer returned to the
		// caller.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Runs each frame with the entity's timers. A change counter of 0 restarts every pose's blend.
	 * Otherwise it applies the neutral return, head yaw, cape sway and the current animation. In
	 * both cases it ends by pushing the left hand's position to the entity.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
	float ageInTicks, float netHeadYaw, float headPitch) {
		int lastChange = entity.getLastAnimChangeTimer();
		
		// an animation change just happened: every pose restarts its interpolation
		if (lastChange == 0) {
			// In this call no head, cape or animation values are written; poses only restart their
			// interpolation.
			animationMap.forEach((key, pose) -> pose.startLerp());
		}
		else {
			// During the first 20 steps after a change, the model blends back toward neutral
			// before the current animation is applied on top.
			if (lastChange <= 20) {
				// Maps 1 to 20 onto 0.05 to 1.0; for example, lastChange 10 gives 0.5.
				float neutral_return_timer = (lastChange / 20.0f);
				neutral.lerpRotations(neutral_return_timer);
			}
			// Converts degrees to radians: a netHeadYaw of 90 becomes about 1.5708.
			this.Head.f_104204_ = (float) (netHeadYaw * Math.PI / 180);
			// The sine term stays within -0.05 to 0.05, so the angle ranges from 0 to 0.1; at
			// ageInTicks 0 it is 0.05, and the period is 20·2π, about 126 ticks.
			var ambientRotationAngle = 0.05f - (float)Math.sin(ageInTicks / 20.0f) * 0.05f;
			// Every segment gets the same angle, and each hangs from the one before, so the bend
			// adds up toward the cape's lower end.
			this.Cape.f_104203_ = ambientRotationAngle;
			this.Cape2.f_104203_ = ambientRotationAngle;
			this.Cape3.f_104203_ = ambientRotationAngle;
			this.Cape4.f_104203_ = ambientRotationAngle;
			this.Cape5.f_104203_ = ambientRotationAngle;
			this.Cape6.f_104203_ = ambientRotationAngle;
			// Half the cape angle, so the right arm swings between 0 and 0.05.
			this.Right_Arm.f_104203_ = ambientRotationAngle / 2.0F;
			
			// The difference between ageInTicks and the entity's f_19797_ is passed on; for
			// example, 105.25 − 105 gives 0.25.
			float partialTick = ageInTicks - entity.f_19797_;
			float anim_pct = entity.getAnimationPct(partialTick);
			String current_anim = entity.getCurrentAnimation();
			// A name that is not a key, including null, applies no pose, so the parts keep the
			// values set above.
			if (animationMap.containsKey(current_anim)) {
				animationMap.get(current_anim).lerpRotations(anim_pct);
			}
		}
		
		// The chain passed runs from the left arm down through lower arm, hand and thumb to
		// Joint3, in parent-to-child order, starting from the entity's m_20182_ value.
		Vector3f leftHandOffset = ModelUtilities.getRelativeWorldPosition(new Vector3f(entity.m_20182_()), this.Left_Arm, this.Left_Lower_Arm, this.Left_Hand, this.Left_Thumb, this.Joint3);
		// Runs on every call, including the restart frame, so the entity always receives the
		// offset from this model's latest part values.
		entity.setLeftHandTransform(leftHandOffset);
	}

	/**
	 * Only Base is rendered; every other part is reached as a descendant of it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Base.m_104301_(poseStack, buffer, packedLight, packedOverlay);
	}
}
