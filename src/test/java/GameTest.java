/*
 * Plays GameCanvas with the knife held still at chosen spots and checks the points a cut earns,
 * hurts, the vegetable bonus, levelling up and pausing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class GameTest extends MidletTest
{
	@Test
	public void chopBetweenFingersScoresMoreCloserToAFinger()
	{
		reachMenu();
		GameCanvas game=startGame();
		int x=game.knifeX;
		waitFor("the knife to move",() -> game.knifeX!=x);
		holdKnife(game.fingerX[1]+6,0);
		// The tap at 120,264 chops, as '5' does.
		tap(120,264);
		assertEquals(10,game.score);
		// At 73 the nearest finger edges, 63 and 83, are each 10 px away, so the cut adds 11-10 =
		// 1.
		holdKnife(game.fingerX[1]+15,0);
		press('5');
		assertEquals(11,game.score);
		assertEquals(0,game.hurts);
	}

	@Test
	public void sixthHurtEndsGameIntoTopScoreAndCompete()
	{
		// TopScores is static and keeps its values between tests, so it is emptied first.
		TopScores.names=new String[]{"","","","","",""};
		TopScores.scores=new int[6];
		reachMenu();
		GameCanvas game=startGame();
		// 111 is 2 px from the edge of the finger at 118, scoring 9; 91 lies on the finger at 88,
		// so every later chop hurts.
		holdKnife(game.fingerX[3]-7,0);
		press('5');
		holdKnife(game.fingerX[2]+3,0);
		for(int ii=1;ii<=5;ii++)
		{
			press('5');
			assertEquals(ii,game.hurts);
		}
		assertEquals(0,game.gameOver);
		press('5');
		assertEquals(1,game.gameOver);
		waitFor("the menu",() -> midlet.display.getCurrent()==menu);
		assertEquals("wannacompete",menu.menuState);
		// The 9 sits in the spare last slot and sorts to the top, above the zeros.
		assertEquals("Player",TopScores.names[0]);
		assertEquals(9,TopScores.scores[0]);

		press('#');
		paint();
		assertEquals("Play Again",menu.mainMenuItems[0]);
		startGame();
		assertEquals(0,game.gameOver);
		assertEquals(0,game.hurts);
		assertEquals(0,game.score);
	}

	@Test
	public void vegetableHitAddsBonus()
	{
		reachMenu();
		GameCanvas game=startGame();
		// At 43 the knife is 10 px from the nearest edges, for 1 point, and within 6 px of the
		// vegetable at 41, for 20 more.
		holdKnife(game.fingerX[0]+15,game.fingerX[0]+13);
		press('5');
		assertEquals(21,game.score);
		assertEquals(0,game.vegetableX);
	}

	@Test
	public void reachingTargetRaisesLevelTargetAndKnifeSpeed()
	{
		reachMenu();
		GameCanvas game=startGame();
		game.score=45;
		// 45 plus the 10 points at 142 makes 55, past the target of 50: level 2, target 50+2*50 =
		// 150 and knife speed 3.
		holdKnife(game.fingerX[4]-6,0);
		press('5');
		assertEquals(2,game.level);
		assertEquals(150,game.target);
		assertTrue(game.knifeSpeed>2);
	}

	@Test
	public void pauseThenContinueKeepsScoreAndNewGameResetsIt()
	{
		reachMenu();
		GameCanvas game=startGame();
		holdKnife(game.fingerX[1]+6,0);
		press('5');
		tap(220,200);
		waitFor("the menu",() -> midlet.display.getCurrent()==menu);
		assertEquals("submenu",menu.menuState);
		assertEquals(0,menu.selectedIndex);
		// The submenu's first entry continues with the score kept, and its second entry starts the
		// game afresh.
		action(Canvas.FIRE);
		waitFor("the game",() -> midlet.display.getCurrent()==game);
		assertEquals(10,game.score);

		press('#');
		waitFor("the menu",() -> midlet.display.getCurrent()==menu);
		action(Canvas.DOWN);
		action(Canvas.FIRE);
		waitFor("the game",() -> midlet.display.getCurrent()==game);
		assertEquals(0,game.score);

		press('#');
		waitFor("the menu",() -> midlet.display.getCurrent()==menu);
		action(Canvas.DOWN);
		action(Canvas.DOWN);
		action(Canvas.FIRE);
		paint();
		assertEquals("Continue",menu.mainMenuItems[0]);
	}
}
