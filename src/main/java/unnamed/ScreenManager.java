/*
 * Holds the active and previous screens in static fields; setScreen disposes the outgoing screen,
 * keeps it as previous, then installs the new one.
 */
package unnamed;

public class ScreenManager{

    private static BaseScreen currentScreen;
    private static BaseScreen previousScreen;

    public static void setScreen(BaseScreen screen){
        if (currentScreen != null){
            currentScreen.dispose();
        }
        previousScreen = currentScreen;
        currentScreen = screen;
    }

    public static BaseScreen getCurrentScreen(){
        return currentScreen;
    }
}
