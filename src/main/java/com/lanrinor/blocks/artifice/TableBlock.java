/*
 * Builds a table block that joins up with neighbouring tables by choosing a SHAPE and a FACING
 * from which of the eight blocks around it on its level are also TableBlocks. Both placement and
 * neighbour updates go through calculateStateFromSurroundings. That method counts the four side
 * neighbours and four diagonals and maps each pattern to one TableShape plus a rotation. The shape
 * that m_5940_ returns comes from VoxelLookup, which the static block fills once. Each shape is
 * drawn in its north orientation, and createHorizontalPermutations rotates it into four variants
 * that m_5940_ picks by the FACING's index.
 */
package com.lanrinor.blocks.artifice;

import com.lanrinor.api.tools.BlockUtilities;
import com.lanrinor.blocks.TableShape;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TableBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Every TableShape needs an entry in VoxelLookup; one without an entry gets a full-block shape
     * from m_5940_.
     */
    public static final EnumProperty<TableShape> SHAPE = EnumProperty.m_61587_("shape", TableShape.class);

    /**
     * Legs are 4 by 4 posts rising from 0 to 13, inset 2 units from the block's edges; the braces
     * below are thin bars at height 6 to 8 between the legs.
     */
    private static final VoxelShape TABLE_LEG_NE = Block.m_49796_(10.0D, 0.0D, 2.0D, 14.0D, 13.0D, 6.0D);
    private static final VoxelShape TABLE_LEG_NW = Block.m_49796_(2.0D, 0.0D, 2.0D, 6.0D, 13.0D, 6.0D);
    private static final VoxelShape TABLE_LEG_SE = Block.m_49796_(10.0D, 0.0D, 10.0D, 14.0D, 13.0D, 14.0D);
    private static final VoxelShape TABLE_LEG_SW = Block.m_49796_(2.0D, 0.0D, 10.0D, 6.0D, 13D, 14.0D);
    private static final VoxelShape LEG_BRACE_N = Block.m_49796_(6.0D, 6.0D, 3.0D, 10.0D, 8.0D, 4.0D);
    private static final VoxelShape LEG_BRACE_E = Block.m_49796_(12.0D, 6.0D, 6.0D, 13.0D, 8.0D, 10.0D);
    private static final VoxelShape LEG_BRACE_W = Block.m_49796_(3.0D, 6.0D, 6.0D, 4.0D, 8.0D, 10.0D);
    private static final VoxelShape LEG_BRACE_S = Block.m_49796_(6.0D, 6.0D, 12.0D, 10.0D, 8.0D, 13.0D);

    /**
     * STANDALONE's top is inset by 1 unit on every side (1 to 15). The joined shapes push the top
     * out to 0 or 16 on the sides that meet another table, so neighbouring surfaces touch without
     * a gap.
     */
    public static final VoxelShape STANDALONE = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 1.0D, 15.0D, 16.0D, 15.0D), TABLE_LEG_NE, TABLE_LEG_NW, TABLE_LEG_SE, TABLE_LEG_SW, LEG_BRACE_N, LEG_BRACE_E, LEG_BRACE_W, LEG_BRACE_S);
    /**
     * The _N shapes are drawn for the north facing only, and the static block rotates them into
     * the other three facings. END_N keeps only the two south legs and runs its side braces out to
     * the north edge.
     */
    private static final VoxelShape END_N = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 0.0D, 15.0D, 16.0D, 15.0D), Block.m_49796_(12.0D, 6.0D, 0.0D, 13.0D, 8.0D, 10.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 10.0D), TABLE_LEG_SE, TABLE_LEG_SW, LEG_BRACE_S);
    public static final VoxelShape STRAIGHT_N = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 0.0D, 15.0D, 16.0D, 16.0D), Block.m_49796_(12.0D, 6.0D, 0.0D, 13.0D, 8.0D, 16.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 16.0D));
    public static final VoxelShape CORNER_N = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 0.0D, 16.0D, 16.0D, 15.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 10.0D), Block.m_49796_(6.0D, 6.0D, 12.0D, 16.0D, 8.0D, 13.0D), TABLE_LEG_SW);
    /**
     * CORNER_INTERIOR_N, T_INTERSECTION_N and CENTER have a full 0 to 16 top, because every side
     * of such a block meets another table.
     */
    public static final VoxelShape CORNER_INTERIOR_N = Shapes.m_83110_(Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), TABLE_LEG_NE);
    public static final VoxelShape CORNER_INTERSECTION_N = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 0.0D, 16.0D, 16.0D, 15.0D), TABLE_LEG_SW, Block.m_49796_(6.0D, 6.0D, 12.0D, 16.0D, 8.0D, 13.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 10.0D));
    public static final VoxelShape T_N = Shapes.m_83124_(Block.m_49796_(1.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 16.0D), TABLE_LEG_SE, TABLE_LEG_NE);
    public static final VoxelShape T_INTERSECTION_N = Shapes.m_83124_(Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), TABLE_LEG_NW, TABLE_LEG_NE);
    public static final VoxelShape EDGE_N = Shapes.m_83110_(Block.m_49796_(1.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.m_49796_(3.0D, 6.0D, 0.0D, 4.0D, 8.0D, 16.0D));
    public static final VoxelShape EDGE_INTERIOR_RIGHT_N = Shapes.m_83110_(EDGE_N, TABLE_LEG_NE);
    public static final VoxelShape EDGE_INTERIOR_LEFT_N = Shapes.m_83110_(EDGE_N, TABLE_LEG_SE);
    public static final VoxelShape CENTER = Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    /**
     * CROSS keeps all of STANDALONE's legs and braces under a full-width top; it is used when all
     * four sides connect but no diagonal holds a table.
     */
    public static final VoxelShape CROSS = Shapes.m_83110_(STANDALONE, Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D));
    public static final VoxelShape CROSS_SINGLE_INTERCARDINAL_N = Shapes.m_83124_(Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), TABLE_LEG_NW, TABLE_LEG_SW, TABLE_LEG_SE);
    public static final VoxelShape CROSS_DIAGONAL_INTERCARDINAL_N = Shapes.m_83124_(Block.m_49796_(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), TABLE_LEG_NE, TABLE_LEG_SW);

    /**
     * Maps each TableShape either to one shape used for every facing or to four rotated shapes
     * ordered SOUTH, WEST, NORTH, EAST. It is filled once when the class loads and is only read
     * after that.
     */
    private static final HashMap<TableShape, List<VoxelShape>> VoxelLookup = new HashMap<>();
    static {
        // STANDALONE, CENTER and CROSS each get a single entry, so m_5940_'s modulo by a size of 1
        // always picks index 0 for them.
        VoxelLookup.put(TableShape.STANDALONE, Arrays.asList(STANDALONE));
        VoxelLookup.put(TableShape.END, createHorizontalPermutations(END_N));
        VoxelLookup.put(TableShape.STRAIGHT, createHorizontalPermutations(STRAIGHT_N));
        VoxelLookup.put(TableShape.CORNER, createHorizontalPermutations(CORNER_N));
        VoxelLookup.put(TableShape.CORNER_INTERIOR, createHorizontalPermutations(CORNER_INTERIOR_N));
        VoxelLookup.put(TableShape.CORNER_INTERSECTION, createHorizontalPermutations(CORNER_INTERSECTION_N));
        VoxelLookup.put(TableShape.T, createHorizontalPermutations(T_N));
        VoxelLookup.put(TableShape.T_INTERSECTION, createHorizontalPermutations(T_INTERSECTION_N));
        VoxelLookup.put(TableShape.EDGE, createHorizontalPermutations(EDGE_N));
        VoxelLookup.put(TableShape.EDGE_INTERIOR_LEFT, createHorizontalPermutations(EDGE_INTERIOR_LEFT_N));
        VoxelLookup.put(TableShape.EDGE_INTERIOR_RIGHT, createHorizontalPermutations(EDGE_INTERIOR_RIGHT_N));
        VoxelLookup.put(TableShape.CENTER, Arrays.asList(CENTER));
        VoxelLookup.put(TableShape.CROSS, Arrays.asList(CROSS));
        VoxelLookup.put(TableShape.CROSS_SINGLE_INTERCARDINAL, createHorizontalPermutations(CROSS_SINGLE_INTERCARDINAL_N));
        VoxelLookup.put(TableShape.CROSS_DIAGONAL_INTERCARDINAL, createHorizontalPermutations(CROSS_DIAGONAL_INTERCARDINAL_N));
    }

    public TableBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default of NORTH and STANDALONE matches the starting values in
        // calculateStateFromSurroundings, so a table with no neighbouring tables keeps the
        // default.
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH).m_61124_(SHAPE, TableShape.STANDALONE));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        super.m_7926_(pBuilder);
        // Registering FACING and SHAPE here is what lets the constructor and
        // calculateStateFromSurroundings set them on this block's states.
        pBuilder.m_61104_(FACING, SHAPE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockGetter blockGetter = pContext.m_43725_();
        BlockPos myPos = pContext.m_8083_();

        // Placement starts from the default state and works out shape and facing from the tables
        // already around the target position, so a new table joins its neighbours straight away.
        return calculateStateFromSurroundings(m_49966_(), blockGetter, myPos);
    }

    /**
     * Starts from NORTH and STANDALONE and overwrites them case by case. The number of side
     * neighbours picks the branch, and the diagonals only refine the result. A diagonal table is
     * looked at only when both sides next to that diagonal connect. The result is input with both
     * properties replaced, so any other properties on input are kept.
     */
    private BlockState calculateStateFromSurroundings(BlockState input, BlockGetter blockGetter, BlockPos myPos) {
        Direction calculatedFacing = Direction.NORTH;
        TableShape calculatedShape = TableShape.STANDALONE;

        // Check for cardinal connections, i.e. adjacent blocks to the cardinal directions.
        boolean connectEast = canConnectTo(blockGetter, myPos, Direction.EAST);
        boolean connectWest = canConnectTo(blockGetter, myPos, Direction.WEST);
        boolean connectNorth = canConnectTo(blockGetter, myPos, Direction.NORTH);
        boolean connectSouth = canConnectTo(blockGetter, myPos, Direction.SOUTH);

        // Check for intercardinal connections, i.e. the 4 blocks that diagonally adjoin this one but don't touch it.
        boolean ic_NW = checkIntercardinal(blockGetter, myPos, Direction.NORTH, Direction.WEST);
        boolean ic_NE = checkIntercardinal(blockGetter, myPos, Direction.NORTH, Direction.EAST);
        boolean ic_SE = checkIntercardinal(blockGetter, myPos, Direction.SOUTH, Direction.EAST);
        boolean ic_SW = checkIntercardinal(blockGetter, myPos, Direction.SOUTH, Direction.WEST);

        // Example: tables to the north and east plus one at the north-east diagonal give
        // num_connections 2 and num_intercardinals 1, and case 2 turns that into
        // CORNER_INTERSECTION facing NORTH.
        int num_connections = (connectEast ? 1 : 0) + (connectWest ? 1 : 0) + (connectNorth  ? 1 : 0) + (connectSouth ? 1 : 0);
        int num_intercardinals = (ic_NW ? 1 : 0) + (ic_NE ? 1 : 0)
                + (ic_SW ? 1 : 0) + (ic_SE ? 1 : 0);

        switch (num_connections) {
            case 0 -> { // Standalone Shape won't need an update.
            }
            case 1 -> {
                calculatedShape = TableShape.END;

                if (connectEast) calculatedFacing = Direction.EAST;
                else if (connectWest) calculatedFacing = Direction.WEST;
                else if (connectNorth) calculatedFacing = Direction.NORTH;
                else if (connectSouth) calculatedFacing = Direction.SOUTH;
            }
            case 2 -> {
                // When connectEast is true and equals connectWest, both east and west connect, and
                // with exactly two connections that is a straight run. An east–west run is stored
                // as EAST and a north–south run as NORTH.
                if (connectEast && connectEast == connectWest) {
                    calculatedShape = TableShape.STRAIGHT;
                    calculatedFacing = Direction.EAST;
                }
                else if (connectNorth && connectNorth == connectSouth) {
                    calculatedShape = TableShape.STRAIGHT;
                    calculatedFacing = Direction.NORTH;
                }
                else {
                    // The remaining two-connection cases are corners, and the facing turns
                    // clockwise with the pair: N+E gives NORTH, S+E EAST, S+W SOUTH and N+W WEST.
                    // The diagonal between the pair decides between a plain CORNER and
                    // CORNER_INTERSECTION.
                    if (connectNorth && connectEast){
                        calculatedFacing = Direction.NORTH;
                        calculatedShape = ic_NE ? TableShape.CORNER_INTERSECTION : TableShape.CORNER;
                    }
                    else if (connectSouth && connectEast){
                        calculatedFacing = Direction.EAST;
                        calculatedShape = ic_SE ? TableShape.CORNER_INTERSECTION : TableShape.CORNER;
                    }
                    else if (connectSouth && connectWest){
                        calculatedFacing = Direction.SOUTH;
                        calculatedShape = ic_SW ? TableShape.CORNER_INTERSECTION : TableShape.CORNER;
                    }
                    else if (connectNorth && connectWest){
                        calculatedFacing = Direction.WEST;
                        calculatedShape = ic_NW ? TableShape.CORNER_INTERSECTION : TableShape.CORNER;
                    }
                }
            }
            case 3 -> {
                // With three connections, the missing side fixes the facing: missing west gives
                // NORTH, missing north EAST, missing east SOUTH and missing south WEST. The two
                // diagonals on the side across from the missing neighbour then decide the shape.
                // Both present give EDGE, neither gives T, and just one gives EDGE_INTERIOR_LEFT
                // or EDGE_INTERIOR_RIGHT depending on which it is.
                if (connectNorth && connectEast && connectSouth) {
                    // For N+E+S: a table at NE only gives EDGE_INTERIOR_LEFT, and one at SE only
                    // gives EDGE_INTERIOR_RIGHT.
                    if (ic_NE && ic_SE)
                        calculatedShape = TableShape.EDGE;
                    else if (ic_NE)
                        calculatedShape = TableShape.EDGE_INTERIOR_LEFT;
                    else if (ic_SE)
                        calculatedShape = TableShape.EDGE_INTERIOR_RIGHT;
                    else
                        calculatedShape = TableShape.T;

                    calculatedFacing = Direction.NORTH;
                }
                else if (connectWest && connectSouth && connectEast) {
                    if (ic_SE && ic_SW)
                        calculatedShape = TableShape.EDGE;
                    else if (ic_SE)
                        calculatedShape = TableShape.EDGE_INTERIOR_LEFT;
                    else if (ic_SW)
                        calculatedShape = TableShape.EDGE_INTERIOR_RIGHT;
                    else
                        calculatedShape = TableShape.T;

                    calculatedFacing = Direction.EAST;
                }
                else if (connectNorth && connectWest && connectSouth) {
                    if (ic_NW && ic_SW)
                        calculatedShape = TableShape.EDGE;
                    else if (ic_SW)
                        calculatedShape = TableShape.EDGE_INTERIOR_LEFT;
                    else if (ic_NW)
                        calculatedShape = TableShape.EDGE_INTERIOR_RIGHT;
                    else
                        calculatedShape = TableShape.T;

                    calculatedFacing = Direction.SOUTH;
                }
                else {
                    if (ic_NW && ic_NE)
                        calculatedShape = TableShape.EDGE;
                    else if (ic_NW)
                        calculatedShape = TableShape.EDGE_INTERIOR_LEFT;
                    else if (ic_NE)
                        calculatedShape = TableShape.EDGE_INTERIOR_RIGHT;
                    else
                        calculatedShape = TableShape.T;

                    calculatedFacing = Direction.WEST;
                }
            }
            case 4 -> {
                // With all four sides connected, the number of diagonal tables picks the shape,
                // and which diagonals hold tables sets the rotation.
                switch (num_intercardinals) {
                    case 0 -> calculatedShape = TableShape.CROSS;
                    case 1 -> {
                        calculatedShape = TableShape.CROSS_SINGLE_INTERCARDINAL;

                        // Only one diagonal has a table.  Rotate so that it sits to the north-east.
                        if (ic_NE) calculatedFacing = Direction.NORTH;
                        else if (ic_SE) calculatedFacing = Direction.EAST;
                        else if (ic_SW) calculatedFacing = Direction.SOUTH;
                        else if (ic_NW) calculatedFacing = Direction.WEST;
                    }
                    case 2 -> {
                        calculatedShape = TableShape.T_INTERSECTION;

                        // Two diagonals on the same side give T_INTERSECTION with the facing
                        // pointing away from that side; for example, NE and NW give SOUTH, and NE
                        // and SE give WEST.
                        if (ic_NE && ic_NW)
                            calculatedFacing = Direction.SOUTH;
                        else if (ic_SE && ic_SW)
                            calculatedFacing = Direction.NORTH;
                        else if (ic_NE && ic_SE)
                            calculatedFacing = Direction.WEST;
                        else if (ic_NW && ic_SW)
                            calculatedFacing = Direction.EAST;

                        // Opposite diagonals match none of the pairs above, so the shape is
                        // replaced with CROSS_DIAGONAL_INTERCARDINAL. NE+SW sets EAST, while NW+SE
                        // keeps the NORTH set at the start of the method.
                        if (ic_NE && ic_SW) {
                            calculatedShape = TableShape.CROSS_DIAGONAL_INTERCARDINAL;
                            calculatedFacing = Direction.EAST;
                        }
                        else if (ic_NW && ic_SE) {
                            calculatedShape = TableShape.CROSS_DIAGONAL_INTERCARDINAL;
                        }
                    }
                    case 3 -> {
                        calculatedShape = TableShape.CORNER_INTERIOR;

                        // Only one diagonal lacks a table.  Rotate so that it sits to the north-east.
                        if (!ic_NE) calculatedFacing = Direction.NORTH;
                        else if (!ic_SE) calculatedFacing = Direction.EAST;
                        else if (!ic_SW) calculatedFacing = Direction.SOUTH;
                        else if (!ic_NW) calculatedFacing = Direction.WEST;
                    }
                    case 4 -> {
                        // With all four diagonals holding tables, the block sits inside a filled
                        // area. CENTER is a top with no legs, and its facing stays NORTH.
                        calculatedShape = TableShape.CENTER;
                    }
                }
            }
        }

        return input.m_61124_(FACING, calculatedFacing).m_61124_(SHAPE, calculatedShape);
    }

    private boolean canConnectTo(BlockGetter blockGetter, BlockPos myPos, Direction dir) {
        // The neighbour position is this position shifted by the direction's step on each axis,
        // which is one block toward dir.
        BlockState neighborState = blockGetter.m_8055_(myPos.m_7918_(dir.m_122429_(), dir.m_122430_(), dir.m_122431_()));
        return canConnectTo(neighborState, dir);
    }

    private boolean checkIntercardinal(BlockGetter blockGetter, BlockPos myPos, Direction one, Direction two) {
        // Moves one block along each of the two directions to reach the diagonal neighbour; for
        // example, NORTH then WEST reaches the north-west corner block.
        BlockPos intercardinalCheck = myPos.m_121955_(one.m_122436_()).m_121955_(two.m_122436_());
        BlockState intercardinalState = blockGetter.m_8055_(intercardinalCheck);
        // Only another TableBlock counts; any other block, air included, leaves the diagonal
        // unconnected.
        return intercardinalState.m_60734_() instanceof TableBlock;
    }

    /**
     * dir is not used, so any TableBlock neighbour connects whatever its own facing or shape.
     */
    private boolean canConnectTo(BlockState neighborState, Direction dir) {
        if (neighborState.m_60734_() instanceof TableBlock)
            return true;

        return false;
    }

    /**
     * Recomputes the whole state from all eight surrounding blocks on every call and ignores which
     * neighbour changed and its new state, so a single change updates shape and facing together.
     */
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pPos, BlockPos pNeighborPos) {
        return calculateStateFromSurroundings(pState, pLevel, pPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        TableShape tableShape = pState.m_61143_(SHAPE);
        Direction dir = pState.m_61143_(FACING);

        // Vertical facings have no rotated shapes; fall back to a full block.
        if (dir == Direction.DOWN || dir == Direction.UP)
            return Shapes.m_83144_();

        // A TableShape with no entry in VoxelLookup falls back to a single full block.
        List<VoxelShape> valuesForShape = VoxelLookup.getOrDefault(tableShape, Arrays.asList(Shapes.m_83144_()));

        // Single-entry lists always give index 0 through the modulo, while four-entry lists pick
        // the rotation by the facing's index.
        return valuesForShape.get(dir.m_122416_() % valuesForShape.size());
    }

    /**
     * Rotates the north-drawn shape into the other three horizontal facings with
     * BlockUtilities.rotateVoxelShape. The list order stays paired with the index that m_5940_
     * takes from FACING, so reordering it would match shapes with the wrong facing.
     */
    private static List<VoxelShape> createHorizontalPermutations(VoxelShape northShape) {
        return Arrays.asList(
           BlockUtilities.rotateVoxelShape(Direction.NORTH, Direction.SOUTH, northShape), // SOUTH
           BlockUtilities.rotateVoxelShape(Direction.NORTH, Direction.WEST, northShape), // WEST
           northShape, // NORTH
           BlockUtilities.rotateVoxelShape(Direction.NORTH, Direction.EAST, northShape)); // EAST
    }
}
