import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;

/**
 * The game: a knife sweeps by itself over a hand of five fingers on the chopping board, and FIRE
 * or '5' brings it down. Between the fingers scores, more the closer to one; a vegetable on the
 * board scores a bonus; a finger hurts, and the sixth hurt ends the game. Reaching the level's
 * target starts the next level, with a higher target and a faster knife.
 */
public class GameCanvas extends FrameCanvas implements Runnable
{
	boolean soundOn=true;
	int gameStarted;
	int gameOver;
	int score;
	int hurts;
	int level;
	int target;
	// Finger middles across the board; each finger is 10 px wide, so the gaps are 20 px.
	int[] fingerX={28,58,88,118,148};
	int knifeX;
	int knifeDirection;
	int knifeSpeed;
	// Paints left with the knife drawn down after a chop.
	int chopFrames;
	// 0 while no vegetable lies on the board.
	int vegetableX;
	// Ticks until the vegetable appears or goes.
	int vegetableTime;
	Random random=new Random();
	// The thread that moves the knife, null while the game is hidden.
	Thread loop;
	GameCanvas(ChefCombats_M4 midlet)
	{
		super(midlet);
		resetGame();
	}
	/**
	 * Puts the score, hurts, level, target, knife and vegetable back to the start.
	 */
	synchronized void resetGame()
	{
		score=0;
		hurts=0;
		level=1;
		target=50;
		knifeX=fingerX[0];
		knifeDirection=1;
		knifeSpeed=2;
		chopFrames=0;
		vegetableX=0;
		vegetableTime=50;
	}
	/**
	 * Starts the loop that moves the knife, when the game is shown.
	 */
	public void showNotify()
	{
		// Each show starts a new loop; one from an earlier show ends once loop no longer points to
		// it.
		loop=new Thread(this);
		loop.start();
	}
	/**
	 * Rests the loop while the game is hidden or paused.
	 */
	public void hideNotify()
	{
		loop=null;
	}
	public void run()
	{
		// A tick every 40 ms, about 25 a second.
		while(loop==Thread.currentThread())
		{
			tick();
			repaint();
			try
			{
				Thread.sleep(40);
			}
			catch(InterruptedException ie){}
		}
	}
	/**
	 * Moves the knife one step, turning at the outer fingers, and lays or takes away the
	 * vegetable when its time runs out.
	 */
	synchronized void tick()
	{
		knifeX+=knifeDirection*knifeSpeed;
		// Clamping before turning keeps the knife within 28..148 when a step overshoots: at 146
		// with speed 4 it would reach 150, is put back to 148 and turns.
		if(knifeX<=fingerX[0]||knifeX>=fingerX[4])
		{
			knifeX=Math.max(fingerX[0],Math.min(fingerX[4],knifeX));
			knifeDirection=-knifeDirection;
		}
		if(chopFrames>0)
			chopFrames--;
		vegetableTime--;
		if(vegetableTime<=0)
		{
			// A vegetable 12 px wide lies wholly inside a random gap, never on a finger.
			if(vegetableX==0)
				vegetableX=fingerX[random.nextInt(4)]+11+random.nextInt(9);
			else
				vegetableX=0;
			// 50 to 149 ticks, about 2 to 6 seconds.
			vegetableTime=50+random.nextInt(100);
		}
	}
	/**
	 * Brings the knife down where it is and scores the cut.
	 */
	synchronized void chop()
	{
		// tick counts this down once a tick.
		chopFrames=5;
		if(soundOn)
		{
			try
			{
				// Note 72 for 100 ms at volume 80; a failed tone is only logged and the chop still
				// counts.
				Manager.playTone(72,100,80);
			}
			catch(MediaException me)
			{
				System.out.println("not played"+me);
			}
		}
		// Distance from the knife to the nearest finger's edge: 0 or less is on a finger.
		int gap=screenWidth;
		for(int ii=0;ii<fingerX.length;ii++)
			gap=Math.min(gap,Math.abs(knifeX-fingerX[ii])-5);
		// A hurt scores nothing and skips the vegetable and level checks; the sixth one ends the
		// game.
		if(gap<=0)
		{
			hurts++;
			if(hurts>5)
				endGame();
			return;
		}
		// 10 points beside a finger down to 1 in the middle of a gap.
		score+=11-gap;
		// Within 6 px of its centre is anywhere on its 12 px width.
		if(vegetableX!=0&&Math.abs(knifeX-vegetableX)<=6)
		{
			score+=20;
			vegetableX=0;
		}
		// At most one level a chop. From level 1, target 50: level 2, target 150, speed 3; then
		// level 3, target 300, speed 4.
		if(score>=target)
		{
			level++;
			target+=level*50;
			knifeSpeed=level+1;
		}
	}
	/**
	 * Puts the score in the top scores' spare last slot, sorts them, and offers the menu's
	 * compete screen.
	 */
	void endGame()
	{
		gameOver=1;
		// The last slot is always overwritten; a score lower than all others stays there after
		// sorting and so is not shown.
		TopScores.names[TopScores.names.length-1]="Player";
		TopScores.scores[TopScores.scores.length-1]=score;
		TopScores.sort(TopScores.names,TopScores.scores);
		midlet.showMenu("wannacompete");
	}
	void paintFrame(Graphics g)
	{
		g.setColor(60,40,20);
		g.fillRect(0,0,screenWidth,screenHeight);
		// board, palm and fingers
		g.setColor(200,160,100);
		g.fillRect(8,100,160,92);
		g.setColor(240,200,160);
		g.fillRect(18,170,140,20);
		for(int ii=0;ii<fingerX.length;ii++)
			g.fillRoundRect(fingerX[ii]-5,110,10,70,10,10);
		if(vegetableX!=0)
		{
			g.setColor(0,160,0);
			g.fillArc(vegetableX-6,134,12,12,0,360);
		}
		// the knife: handle and blade, down on the board for a few paints after a chop
		int knifeY=chopFrames>0?95:40;
		g.setColor(90,50,20);
		g.fillRect(knifeX-3,knifeY,6,15);
		g.setColor(210,210,220);
		g.fillRect(knifeX-2,knifeY+15,4,45);
		TextPainter.drawText(g,"Score "+score+"  Target "+target,screenWidth/2,5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"Level "+level+"  Hurts "+hurts,screenWidth/2,20,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
		TextPainter.drawText(g,"Pause(#)",screenWidth-30,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
	}
	/**
	 * FIRE or '5' chops; '#' and the soft keys MenuCanvas takes for it pause on the menu's
	 * submenu.
	 */
	public void keyPressed(int key)
	{
		if(getGameAction(key)==Canvas.FIRE||key=='5')
			chop();
		else if(key=='#'||key==-22||key==22)
			midlet.showMenu("submenu");
	}
}
