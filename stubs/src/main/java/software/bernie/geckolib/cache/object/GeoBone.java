// Stand-in, not GeckoLib's code.
package software.bernie.geckolib.cache.object;
public class GeoBone {
	private final String name;
	public GeoBone(String name) { this.name = name; }
	public String getName() { return name; }
}
