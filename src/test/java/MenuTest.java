/*
 * Checks MenuCanvas's screens: the loading bar leading to the animated intro, the highlight
 * wrapping over six entries, scrolling of the text screens while a key is held, the sound toggle,
 * the sorted top scores and exit.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends MidletTest
{
	@Test
	public void startRunsLoadingBarThenAnimatedIntroThenMenu()
	{
		assertEquals("loading",menu.menuState);
		waitFor("the intro",() -> menu.menuState.equals("intro"));
		int frame=menu.introFrame;
		// A changed introFrame shows that the intro animates between repaints.
		waitFor("the drops to move",() -> menu.introFrame!=frame);
		tap(120,264);
		assertEquals("menu",menu.menuState);
	}

	@Test
	public void highlightMovesAndWrapsByKeysAndTaps()
	{
		reachMenu();
		action(Canvas.UP);
		// UP from the first of six entries wraps to the last, and '8' wraps back to the first.
		assertEquals(5,menu.selectedIndex);
		press('8');
		assertEquals(0,menu.selectedIndex);
		tap(120,300);
		assertEquals(1,menu.selectedIndex);
		// This tap moves the highlight up to 0, so '2' then wraps to 5.
		tap(120,230);
		press('2');
		assertEquals(5,menu.selectedIndex);
	}

	@Test
	public void instructionsAndAboutScrollOnlyWhileHeld()
	{
		reachMenu();
		press('8');
		press('5');
		assertEquals("instruction",menu.menuState);
		assertEquals(0,menu.scrollOffset);
		// keyPressed without keyReleased holds the key down, and holding is what scrolls.
		screen().keyPressed('8');
		waitFor("the text to scroll",() -> menu.scrollOffset<=-20);
		screen().keyReleased('8');
		settle();
		// After 200 ms any step already under way is over, so the next 500 ms must leave the
		// offset unchanged.
		pause(200);
		int offset=menu.scrollOffset;
		pause(500);
		assertEquals(offset,menu.scrollOffset);
		press('#');
		assertEquals("menu",menu.menuState);

		action(Canvas.UP);
		action(Canvas.UP);
		action(Canvas.UP);
		// Three UPs from Instructions at 1 pass 0 and 5 and stop on 4, About.
		action(Canvas.FIRE);
		assertEquals("about",menu.menuState);
		assertEquals(0,menu.scrollOffset);
		screen().keyPressed(menu.getKeyCode(Canvas.DOWN));
		waitFor("the text to scroll",() -> menu.scrollOffset<=-20);
		screen().keyPressed(menu.getKeyCode(Canvas.UP));
		waitFor("the text to scroll back",() -> menu.scrollOffset==0);
		screen().keyReleased(menu.getKeyCode(Canvas.UP));
		paint();
		press('#');
		assertEquals("menu",menu.menuState);
	}

	@Test
	public void soundEntryFlipsLabelAndGameSound()
	{
		reachMenu();
		assertTrue(midlet.gameCanvas.soundOn);
		press('8');
		press('8');
		action(Canvas.FIRE);
		assertEquals("Sound(off)",menu.mainMenuItems[2]);
		assertFalse(midlet.gameCanvas.soundOn);
		action(Canvas.FIRE);
		assertEquals("Sound(on)",menu.mainMenuItems[2]);
		assertTrue(midlet.gameCanvas.soundOn);
	}

	@Test
	public void topScoreShowsEntriesSorted()
	{
		TopScores.names=new String[]{"ann","bob","cy","dee","eve","fay"};
		TopScores.scores=new int[]{30,90,10,60,0,45};
		reachMenu();
		// Entry 3 opens the top scores, and painting that screen sorts both arrays, moving each
		// name with its score.
		menu.selectedIndex=3;
		action(Canvas.FIRE);
		assertEquals("topscore",menu.menuState);
		paint();
		assertArrayEquals(new String[]{"bob","dee","fay","ann","cy","eve"},TopScores.names);
		assertArrayEquals(new int[]{90,60,45,30,10,0},TopScores.scores);
	}

	@Test
	public void exitEndsTheMidlet()
	{
		reachMenu();
		action(Canvas.UP);
		// The thread is kept so that its end can still be checked after the MIDlet is gone.
		Thread repaintLoop=midlet.repaintLoop;
		screen().keyPressed(menu.getKeyCode(Canvas.FIRE));
		waitFor("the MIDlet to end",() -> MIDletBridge.getCurrentMIDlet()!=midlet);
		assertNotSame(midlet,MIDletBridge.getCurrentMIDlet());
		waitFor("its repaint thread to end",() -> !repaintLoop.isAlive());
	}
}
