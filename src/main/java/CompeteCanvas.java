import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Takes the name that goes with a submitted score, spelled from the menu's letters: UP and DOWN
 * pick the letter, RIGHT adds it, LEFT takes the last one off and FIRE accepts the name, which
 * leads on to the menu's country screen.
 */
public class CompeteCanvas extends FrameCanvas
{
	int letterIndex;
	String name;
	String message;
	CompeteCanvas(ChefCombats_M4 midlet)
	{
		super(midlet);
		name="";
		message="";
	}
	void paintFrame(Graphics g)
	{
		TextPainter.drawText(g,"enter your name",screenWidth/2,10,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,name+"_",screenWidth/2,45,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		// letterIndex must stay within the menu's letters, which the wrap in keyPressed keeps.
		TextPainter.drawText(g,midlet.menuCanvas.letters[letterIndex],screenWidth/2,75,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
		TextPainter.drawText(g,"2/8 letter",screenWidth/2,105,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"6 add  4 delete",screenWidth/2,120,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,message,screenWidth/2,145,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
		TextPainter.drawText(g,"OK(5)",30,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"Back(#)",screenWidth-30,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
	}
	public void keyPressed(int key)
	{
		int action=getGameAction(key);
		String[] letters=midlet.menuCanvas.letters;
		// Adding the length before subtracting keeps the index from going negative: from 0 with 26
		// letters, (0+26-1)%26 is 25, the last letter.
		if(action==Canvas.UP||key=='2')
			letterIndex=(letterIndex+letters.length-1)%letters.length;
		else if(action==Canvas.DOWN||key=='8')
			letterIndex=(letterIndex+1)%letters.length;
		else if(action==Canvas.RIGHT||key=='6')
			name+=letters[letterIndex];
		else if((action==Canvas.LEFT||key=='4')&&name.length()>0)
			name=name.substring(0,name.length()-1);
		else if(action==Canvas.FIRE||key=='5')
		{
			// The name has no length limit; an empty one keeps this screen with a message.
			if(name.length()==0)
				message="a name, please";
			else
			{
				// The country screen opens at the letter a and its first country.
				midlet.playerName=name;
				midlet.menuCanvas.countryIndex=0;
				midlet.menuCanvas.itemIndex=0;
				midlet.showMenu("setcountry");
			}
		}
		else if(key=='#'||key==-22||key==22)
			midlet.showMenu("menu");
	}
}
