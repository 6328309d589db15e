import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shell until the game is written: holds the flags the menu reads and sets.
 */
public class GameCanvas extends Canvas
{
	boolean soundOn=true;
	int gameStarted;
	int gameOver;
	GameCanvas(ChefCombats_M4 midlet)
	{
	}
	void resetGame()
	{
	}
	public void paint(Graphics g)
	{
	}
}
