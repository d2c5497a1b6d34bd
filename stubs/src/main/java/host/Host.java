// Stand-in host, not Forge's code: placeholder until the loader lands.
package host;

public final class Host {
	public static void main(String[] args) {
		System.out.println("host: nothing loaded yet");
	}
}
