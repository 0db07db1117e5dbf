package unnamed;

import com.badlogic.gdx.Screen;

public abstract class BaseScreen implements Screen {

	public abstract void a();

	public abstract void render(float deltaSeconds);

	public abstract void resize(int width, int height);

	public abstract void b();

	public abstract void update(float deltaSeconds);
	
	public abstract void dispose();

}
