import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shell until the score submission is written.
 */
public class SubmitCanvas extends Canvas
{
	SubmitCanvas(ChefCombats_M4 midlet)
	{
	}
	void init()
	{
	}
	public void paint(Graphics g)
	{
	}
}
