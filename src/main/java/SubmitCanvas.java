import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Sends the player's name, country and last score to the score server, whose address is the
 * MIDlet attribute Score-URL, and shows the rank that the score took.
 */
public class SubmitCanvas extends FrameCanvas implements Runnable
{
	String status;
	// true once the server has answered or failed
	boolean done;
	SubmitCanvas(ChefCombats_M4 midlet)
	{
		super(midlet);
		status="";
	}
	/**
	 * Starts the submission off the paint thread.
	 */
	void init()
	{
		// Status is set before the thread starts, so paint never shows an earlier result.
		status="sending your score...";
		new Thread(this).start();
	}
	public void run()
	{
		try
		{
			// The score is the finished game's, kept until the next game resets it. A null name or
			// country throws here and shows as server not available.
			status="your rank: "+fetch(midlet,"submit?name="+encode(midlet.playerName)+"&country="+encode(midlet.selectedCountry)+"&score="+midlet.gameCanvas.score);
		}
		catch(Exception e)
		{
			System.out.println("not sent"+e);
			status="score server not available";
		}
		// Set in both outcomes, and only after status, so Continue appears only with the final
		// status.
		done=true;
	}
	/**
	 * Asks the score server for a request under Score-URL and returns its answer's body. A
	 * server that answers other than 200 OK has refused, which throws as a failed connection does.
	 */
	static String fetch(ChefCombats_M4 midlet,String request) throws IOException
	{
		HttpConnection connection=(HttpConnection)Connector.open(midlet.getAppProperty("Score-URL")+request);
		try
		{
			if(connection.getResponseCode()!=HttpConnection.HTTP_OK)
				throw new IOException("refused "+connection.getResponseCode());
			InputStream in=connection.openInputStream();
			StringBuffer body=new StringBuffer();
			// Each byte becomes one char, so only single-byte text arrives as sent.
			for(int c=in.read();c!=-1;c=in.read())
				body.append((char)c);
			in.close();
			return body.toString().trim();
		}
		finally
		{
			// Closed in both outcomes, refusals included.
			connection.close();
		}
	}
	/**
	 * Encodes text for a URL's query: letters and digits stay, any other character, such as the
	 * space in "United Kingdom", becomes %XX.
	 */
	static String encode(String text)
	{
		StringBuffer encoded=new StringBuffer();
		for(int ii=0;ii<text.length();ii++)
		{
			char c=text.charAt(ii);
			if((c>='a'&&c<='z')||(c>='A'&&c<='Z')||(c>='0'&&c<='9'))
				encoded.append(c);
			else
				encoded.append('%').append("0123456789ABCDEF".charAt((c>>4)&15)).append("0123456789ABCDEF".charAt(c&15));
		}
		return encoded.toString();
	}
	void paintFrame(Graphics g)
	{
		TextPainter.drawText(g,"Submit Score",screenWidth/2,50,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
		TextPainter.drawText(g,status,screenWidth/2,90,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		if(done)
			TextPainter.drawText(g,"Continue(*)",50,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"Back(#)",screenWidth-30,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
	}
	/**
	 * Once the server has answered, '*' or FIRE go on to the menu's global score screen; '#'
	 * returns to the menu.
	 */
	public void keyPressed(int key)
	{
		// -21 and 21 are soft-key codes taken with '*'; before the answer only Back works.
		if(done&&(getGameAction(key)==Canvas.FIRE||key=='5'||key=='*'||key==-21||key==21))
			midlet.showMenu("HOF");
		else if(key=='#'||key==-22||key==22)
			midlet.showMenu("menu");
	}
}
