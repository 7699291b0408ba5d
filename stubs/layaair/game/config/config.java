// Stand-in for the game engine's runtime: its one configuration instance.
package layaair.game.config;

public class config {
    private static final config sInstance = new config();

    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return sInstance;
    }
}
