// Stand-in, not GeckoLib's code.
package software.bernie.geckolib3.geo.render.built;
/**
 * Keeps a name alone; GeckoLib's bone also holds cubes and transforms.
 */
public class GeoBone {
	private final String name;
	public GeoBone(String name) { this.name = name; }
	public String getName() { return name; }
}
