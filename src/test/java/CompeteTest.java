/*
 * Drives the whole submission path against a local HTTP score server: a game ends with a known
 * score, the name is spelled on CompeteCanvas, a country is picked on the menu, and SubmitCanvas's
 * answer and GlobalScoreCanvas's rows are checked. Each test gets its own port, and the tests that
 * start a server get their own server process, which stopServer kills afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

public class CompeteTest extends MidletTest
{
	int port;
	Process server;

	/** Points Score-URL at a free loopback port, where a test may start the stand-in server. */
	@Override
	String[] jadArguments()
	{
		try
		{
			// Port 0 lets the system pick a free port, and the socket closes at once so the server
			// process can bind that port later.
			try(ServerSocket free=new ServerSocket(0))
			{
				port=free.getLocalPort();
			}
			Path jad=Files.createTempFile("chefcombats",".jad");
			String attributes=new String(Files.readAllBytes(Paths.get("ChefCombats_M4.jad")));
			Files.write(jad,attributes.replaceAll("Score-URL: .*","Score-URL: http://127.0.0.1:"+port+"/").getBytes());
			return new String[]{"--propertiesjad",jad.toString()};
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/** Starts stubs/ScoreServer.java, as the README does, and waits until it listens. */
	void startServer() throws IOException
	{
		server=new ProcessBuilder(Paths.get(System.getProperty("java.home"),"bin","java").toString(),
				"stubs/ScoreServer.java",""+port).inheritIO().start();
		// Connects repeatedly until the server accepts, so no request is sent before it listens.
		waitFor("the score server",() -> {
			try(Socket socket=new Socket("127.0.0.1",port))
			{
				return true;
			}
			catch(IOException e)
			{
				return false;
			}
		});
	}

	@After
	public void stopServer()
	{
		if(server!=null)
			server.destroy();
	}

	/** Plays a game from the menu that scores the given points a chop, then hurts to its end. */
	void playToGameOver(int chops)
	{
		GameCanvas game=startGame();
		// fingerX[1]+6 is 64, so the nearest finger edge is |64-58|-5 = 1 px away and each chop
		// scores 11-1 = 10, for 10 times chops points.
		holdKnife(game.fingerX[1]+6,0);
		for(int ii=0;ii<chops;ii++)
			press('5');
		// On a finger the gap is -5, and the sixth hurt ends the game.
		holdKnife(game.fingerX[1],0);
		for(int ii=0;ii<6;ii++)
			press('5');
		waitFor("the compete screen",() -> menu.menuState.equals("wannacompete"));
	}

	/** From the compete screen's Yes, spells the name and accepts it. */
	CompeteCanvas enterName(String name)
	{
		press('*');
		CompeteCanvas compete=midlet.competeCanvas;
		waitFor("the name screen",() -> midlet.display.getCurrent()==compete);
		for(int ii=0;ii<name.length();ii++)
		{
			// DOWN wraps through the letters, so each character of name must be one of the menu's
			// letters or this loop never ends.
			while(!menu.letters[compete.letterIndex].equals(name.substring(ii,ii+1)))
				action(Canvas.DOWN);
			action(Canvas.RIGHT);
		}
		action(Canvas.FIRE);
		return compete;
	}

	/** Picks the country on the menu's country screen and waits for the server's answer. */
	SubmitCanvas submitFrom(int letter,int item)
	{
		waitFor("the country screen",() -> midlet.display.getCurrent()==menu);
		assertEquals("setcountry",menu.menuState);
		for(int ii=0;ii<letter;ii++)
			press('6');
		for(int ii=0;ii<item;ii++)
			press('8');
		action(Canvas.FIRE);
		SubmitCanvas submit=midlet.submitCanvas;
		waitFor("the answer",() -> submit.done);
		return submit;
	}

	@Test
	public void twoScoresGoThroughNameAndCountryToTheScorecard() throws IOException
	{
		startServer();
		reachMenu();
		playToGameOver(1);
		enterName("al");
		assertEquals("al",midlet.playerName);
		SubmitCanvas submit=submitFrom(0,0);
		assertEquals("Algeria",midlet.selectedCountry);
		assertEquals("your rank: 1",submit.status);
		press('#');

		playToGameOver(2);
		enterName("bea");
		// Twenty '6' presses and three '8' presses land on United Kingdom, whose space
		// SubmitCanvas.encode sends as %20.
		submit=submitFrom(20,3);
		assertEquals("United Kingdom",midlet.selectedCountry);
		// The 20 also ranks 1, because the server counts only higher scores.
		assertEquals("your rank: 1",submit.status);
		press('*');
		assertEquals("HOF",menu.menuState);
		press('*');
		GlobalScoreCanvas scorecard=midlet.globalScoreCanvas;
		waitFor("the scorecard",() -> scorecard.rows.size()==2);
		paint();
		// The server's lines come back with their tabs turned to spaces, best score first.
		assertEquals("1 bea United Kingdom 20",scorecard.rows.elementAt(0));
		assertEquals("2 al Algeria 10",scorecard.rows.elementAt(1));
		press('#');
		assertEquals("menu",menu.menuState);
	}

	@Test
	public void emptyNameIsRefusedAndLeftTakesALetterOff()
	{
		reachMenu();
		playToGameOver(0);
		// Accepting with no letters keeps CompeteCanvas shown, with its message set.
		CompeteCanvas compete=enterName("");
		assertEquals("a name, please",compete.message);
		assertTrue(midlet.display.getCurrent()==compete);
		action(Canvas.RIGHT);
		action(Canvas.DOWN);
		action(Canvas.RIGHT);
		// Two letters were added, and '4' takes the second off, leaving only the first.
		press('4');
		assertEquals("a",compete.name);
		// The tap at 220,200 on the overlay's keypad acts as Back.
		tap(220,200);
		assertEquals("menu",menu.menuState);
	}

	@Test
	public void submitShowsErrorWhenNothingListens()
	{
		// No server is started, so nothing listens on the chosen port and the connection fails.
		reachMenu();
		playToGameOver(1);
		enterName("al");
		SubmitCanvas submit=submitFrom(0,0);
		assertEquals("score server not available",submit.status);
	}
}
