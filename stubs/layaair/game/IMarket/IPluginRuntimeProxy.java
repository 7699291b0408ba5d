// Stand-in for the game engine's runtime: the engine's way back into the app. The stand-in engine
// calls nothing on it, so it stays empty.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
