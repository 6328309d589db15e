import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. It holds the game's screens, the display they are shown on and
 * what the score submission carries from one screen to the next.
 */
public class ChefCombats_M4 extends MIDlet implements Runnable
{
	Display display;
	MenuCanvas menuCanvas;
	GameCanvas gameCanvas;
	CompeteCanvas competeCanvas;
	SubmitCanvas submitCanvas;
	GlobalScoreCanvas globalScoreCanvas;
	// the name and country that go with a submitted score
	String playerName;
	String selectedCountry;
	// the thread that repaints, null while the MIDlet is paused or destroyed
	Thread repaintLoop;
	/**
	 * Builds the canvases on the first start only, so a resumed MIDlet keeps its game, and shows
	 * the menu, which begins with the loading bar.
	 */
	public void startApp()
	{
		if(display==null)
		{
			display=Display.getDisplay(this);
			gameCanvas=new GameCanvas(this);
			menuCanvas=new MenuCanvas(this);
			menuCanvas.setFullScreenMode(true);
			display.setCurrent(menuCanvas);
		}
		// A thread from an earlier start, if one still runs, ends once repaintLoop points at this
		// new one, so only one loop repaints.
		repaintLoop=new Thread(this);
		repaintLoop.start();
	}
	/**
	 * Repaints the screen shown about every 100 ms: MenuCanvas's paint advances the loading bar,
	 * the intro and scrolling, and the score screens show what their threads fetched.
	 */
	public void run()
	{
		// pauseApp, destroyApp or a later startApp end this loop by replacing repaintLoop; nothing
		// interrupts it, so it stops after at most one 100 ms sleep.
		while(repaintLoop==Thread.currentThread())
		{
			Displayable current=display.getCurrent();
			if(current instanceof Canvas)
				((Canvas)current).repaint();
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException ie){}
		}
	}
	/**
	 * Shows the menu on the given state with the highlight on its first entry and text screens
	 * at their top.
	 */
	void showMenu(String menuState)
	{
		menuCanvas.menuState=menuState;
		menuCanvas.selectedIndex=0;
		menuCanvas.scrollOffset=0;
		display.setCurrent(menuCanvas);
	}
	public void pauseApp()
	{
		// The screens and the game are kept, so startApp resumes them.
		repaintLoop=null;
	}
	public void destroyApp(boolean unconditional)
	{
		repaintLoop=null;
	}
}
