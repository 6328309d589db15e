import javax.microedition.lcdui.Graphics;

/**
 * Draws the game's text in two styles, each line centred on the x it is given.
 */
public class TextPainter
{
	static final int normalStyle=0;
	static final int selectedStyle=1;
	/**
	 * Draws text with its top centred at x,y in the colour of its style: white for normal text,
	 * which reads on the menu background and the dark green country screen, yellow for selected
	 * text. The anchor and the unused sixth argument are ignored, as every caller's x is the
	 * line's middle.
	 */
	static void drawText(Graphics g,String text,int x,int y,int anchor,int unused,int style)
	{
		// Any style other than selectedStyle draws white.
		if(style==selectedStyle)
			g.setColor(255,255,0);
		else
			g.setColor(255,255,255);
		g.drawString(text,x,y,Graphics.HCENTER|Graphics.TOP);
	}
}
