import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator, without a window, for each test, and drives its canvases.
 */
public abstract class MidletTest
{
	ChefCombats_M4 midlet;
	MenuCanvas menu;

	/** Extra arguments for the emulator before the MIDlet's class name, such as a JAD. */
	String[] jadArguments()
	{
		return new String[0];
	}

	@Before
	public void startMidlet()
	{
		String[] jad=jadArguments();
		// The system class loader gives the MIDlet the tests' classes, so statics such as
		// TopScores set here are the ones the game reads. The 240 width fits the 176 px frame with
		// 32 px each side.
		String[] device={"--appclassloader","system","--resizableDevice","240","320"};
		String[] arguments=new String[device.length+jad.length+1];
		System.arraycopy(device,0,arguments,0,device.length);
		System.arraycopy(jad,0,arguments,device.length,jad.length);
		arguments[arguments.length-1]="ChefCombats_M4";
		Headless.main(arguments);
		midlet=(ChefCombats_M4)MIDletBridge.getCurrentMIDlet();
		menu=midlet.menuCanvas;
	}

	@After
	public void endMidlet()
	{
		// A test that exited the MIDlet has already ended it.
		if(MIDletBridge.getCurrentMIDlet()==midlet)
			midlet.notifyDestroyed();
	}

	void waitFor(String what,BooleanSupplier condition)
	{
		// Polls every 20 ms and fails after 10 seconds, naming what it waited for.
		long end=System.currentTimeMillis()+10000;
		while(!condition.getAsBoolean())
		{
			assertTrue("waited for "+what,System.currentTimeMillis()<end);
			try
			{
				Thread.sleep(20);
			}
			catch(InterruptedException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/** Waits for the intro, as the program reaches it, and goes on to the menu with FIRE. */
	void reachMenu()
	{
		waitFor("the intro",() -> menu.menuState.equals("intro"));
		// FIRE during the intro goes on to the menu.
		action(Canvas.FIRE);
	}

	/** Starts a game from the menu, as the player does. */
	GameCanvas startGame()
	{
		action(Canvas.FIRE);
		waitFor("the game",() -> midlet.display.getCurrent()==midlet.gameCanvas);
		return midlet.gameCanvas;
	}

	/** Holds the knife still at x, with no vegetable on the board, or one at vegetableX. */
	void holdKnife(int x,int vegetableX)
	{
		GameCanvas game=midlet.gameCanvas;
		// Locked like tick, so the loop can't move the knife between these writes. Speed 0 holds
		// it still, and 1,000,000 ticks of 40 ms, about 11 hours, keep the vegetable as it is.
		synchronized(game)
		{
			game.knifeSpeed=0;
			game.knifeX=x;
			game.vegetableX=vegetableX;
			game.vegetableTime=1000000;
		}
	}

	/** The current screen, as the phone delivers keys, taps and paints to it. */
	DisplayAccess screen()
	{
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Waits until the phone has handled the events sent so far, which it does in turn. */
	void settle()
	{
		CountDownLatch handled=new CountDownLatch(1);
		// callSerially runs after the events already queued, so the count-down means they have
		// been handled.
		midlet.display.callSerially(handled::countDown);
		try
		{
			assertTrue("events handled",handled.await(5,TimeUnit.SECONDS));
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}

	void press(int key)
	{
		screen().keyPressed(key);
		screen().keyReleased(key);
		// Settling lets checks after a press see its effect.
		settle();
	}

	/** Presses the key that the phone maps to a game action such as Canvas.FIRE. */
	void action(int gameAction)
	{
		press(menu.getKeyCode(gameAction));
	}

	void tap(int x,int y)
	{
		screen().pointerPressed(x,y);
		screen().pointerReleased(x,y);
		settle();
	}

	/** Paints the current screen as the phone would, into a 240x320 image. */
	void paint()
	{
		// The same size as the device.
		screen().paint(Image.createImage(240,320).getGraphics());
	}

	void pause(int millis)
	{
		try
		{
			Thread.sleep(millis);
		}
		catch(InterruptedException e)
		{
			throw new RuntimeException(e);
		}
	}
}
