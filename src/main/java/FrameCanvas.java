import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A full screen drawn as MenuCanvas draws its own: a 176x208 frame 32 px to the right under the
 * overlay, with taps on the overlay's keypad taken as the keys they stand for.
 */
public abstract class FrameCanvas extends Canvas
{
	ChefCombats_M4 midlet;
	int screenWidth,screenHeight;
	FrameCanvas(ChefCombats_M4 midlet)
	{
		this.midlet=midlet;
		screenWidth=176;
		screenHeight=208;
		setFullScreenMode(true);
	}
	/**
	 * Draws the frame's contents, already shifted and clipped to the frame, on a dark green
	 * background.
	 */
	abstract void paintFrame(Graphics g);
	public void paint(Graphics g)
	{
		// On the tests' 240-px-wide device, 32+176+32 leaves equal margins either side of the
		// frame.
		g.translate(32,0);
		g.setClip(0,0,screenWidth,screenHeight);
		g.setColor(0,100,0);
		g.fillRect(0,0,screenWidth,screenHeight);
		paintFrame(g);
		// overlay graphics
		g.setClip(-32,0,500,500);
		g.drawImage(midlet.menuCanvas.overlayImage,-32,0,Graphics.LEFT|Graphics.TOP);
	}
	public void pointerPressed(int xPos,int yPos)
	{
		// keypadKey gives 0 for a tap off the keypad, which is ignored.
		int key=MenuCanvas.keypadKey(xPos,yPos);
		if(key!=0)
			keyPressed(key);
	}
}
