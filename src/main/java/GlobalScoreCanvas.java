import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Fetches the global scorecard from the score server off the paint thread and shows its rows:
 * rank, name, country and score.
 */
public class GlobalScoreCanvas extends FrameCanvas implements Runnable
{
	String status;
	Vector rows;
	GlobalScoreCanvas(ChefCombats_M4 midlet)
	{
		super(midlet);
		status="fetching the scorecard...";
		rows=new Vector();
		// Each new canvas fetches once, at construction; nothing fetches again.
		new Thread(this).start();
	}
	/**
	 * The server answers a line a row, its fields split by tabs.
	 */
	public void run()
	{
		try
		{
			// fetch trims the trailing newline, so one is added back to end the last row.
			String scorecard=SubmitCanvas.fetch(midlet,"scores")+"\n";
			// The loop stops at the first empty line; an empty answer gives no rows.
			for(int end=scorecard.indexOf('\n');end>0;end=scorecard.indexOf('\n'))
			{
				// "1\tbea\tUnited Kingdom\t20" becomes "1 bea United Kingdom 20".
				rows.addElement(scorecard.substring(0,end).replace('\t',' '));
				scorecard=scorecard.substring(end+1);
			}
			status="";
		}
		catch(Exception e)
		{
			System.out.println("not fetched"+e);
			status="score server not available";
		}
	}
	void paintFrame(Graphics g)
	{
		TextPainter.drawText(g,"Global Scorecard",screenWidth/2,10,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
		TextPainter.drawText(g,status,screenWidth/2,30,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		// as many rows as fit above the Back label
		for(int ii=0;ii<rows.size()&&30+ii*14<screenHeight-30;ii++)
			TextPainter.drawText(g,(String)rows.elementAt(ii),screenWidth/2,30+ii*14,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"Back(#)",screenWidth-30,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
	}
	public void keyPressed(int key)
	{
		if(key=='#'||key==-22||key==22)
			midlet.showMenu("menu");
	}
}
