/*
 * Abstract libGDX Screen base that adds an update(float) step and makes subclasses supply the
 * lifecycle methods; show does nothing by default.
 */
package unnamed;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen {

	public void show() {
	}

	public abstract void pause();

	public abstract void render(float deltaSeconds);

	public abstract void resize(int width, int height);

	public abstract void resume();

	public abstract void update(float deltaSeconds);
	
	public abstract void dispose();

}
