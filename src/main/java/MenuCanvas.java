/*
 * Runs the menu screens of a MIDP game on one Canvas, choosing what paint draws and what each key
 * or tap does from the string in menuState. The flow goes from loading to intro to the main menu,
 * from which the instruction, about and top-score pages open; the game submenu, the compete
 * prompt, the global-score notice and a letter-by-letter country picker are drawn and driven here
 * as well. paint advances counters on each call, so the loading bar, the intro drop animation,
 * text scrolling and arrow blinking each move one step per repaint. keyPressed, its raw-key switch
 * and pointerPressed apply the same actions to game actions, keypad digits and screen taps, and
 * keyReleased and pointerReleased stop scrolling. Leaving the menu hands the display to the
 * midlet's gameCanvas, a new SubmitCanvas, GlobalScoreCanvas or CompeteCanvas, or ends the MIDlet
 * through exitApp.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Implements Runnable so that run() can load the scroll arrow images on a separate thread, which
 * the first loading paint starts while the progress bar is being drawn.
 */
public final class MenuCanvas extends Canvas implements Runnable
{
	/**
	 * Owning midlet; this class reads and writes its gameCanvas flags, its display, its
	 * selectedCountry and the canvases it creates for submitting, comparing and global scores.
	 */
	ChefCombats_M4 midlet;
	/**
	 * Fixed at 176 by 208 in the constructor rather than read from the device, and every layout
	 * position, visibility window and scroll limit below is computed from these two numbers.
	 */
	int screenWidth,screenHeight;
	/**
	 * Names the screen being shown; paint and every input handler compare it with equals against
	 * literals such as "menu" or "setcountry", so a misspelt state draws nothing but the overlay,
	 * and the only input that still acts on it is '#', which returns to "menu".
	 */
	String menuState;
	/**
	 * Highlighted row, shared by the main menu (0 to 5) and the submenu (0 to 3); UP and DOWN wrap
	 * it within the list of the current state, and FIRE dispatches on its value.
	 */
	int selectedIndex;
	/**
	 * Vertical shift of the scrolling pages' text, 0 or negative: 0 shows the first line at its
	 * home position, and each paint while scrolling moves it by 5 pixels.
	 */
	int scrollOffset;
	/**
	 * Loaded by run() on its own thread; drawn on the instruction, about and compete pages when
	 * text is hidden above or below, blinking off one frame in eight.
	 */
	Image arrowUpImage,arrowDownImage;
	/**
	 * Drawn last in every paint, over all other drawing, anchored at the canvas origin rather than
	 * at the translated layout origin.
	 */
	Image overlayImage;	
	/**
	 * Menu backdrop used by every screen after the intro except the country picker; hideNotify
	 * drops it, and showNotify or the submenu branch of paint loads it again.
	 */
	Image backgroundImage;
	/**
	 * The three frames of the intro drop animation, loaded lazily by the intro branch and released
	 * when the main menu paints or the canvas is hidden.
	 */
	Image[] dropImages=new Image[3];
	/**
	 * Counts intro paints from 1 to 51 to pick the drop frame and its position; once past 50 it is
	 * set back to 0, so the animation loops.
	 */
	int introFrame;
	/**
	 * Full-screen intro picture, loaded in the intro branch and released once the main menu
	 * paints.
	 */
	Image introImage;
	/**
	 * Splash image for the loading screen, released on the first intro paint.
	 */
	Image logo;
	/**
	 * Entries 0 and 2 are rewritten at run time: paint relabels entry 0 from the game's state, and
	 * FIRE toggles entry 2, whose text is the only record of the sound setting in this class, so
	 * the "Sound(on)" and "Sound(off)" literals here must match those in the handlers. FIRE
	 * dispatches by position, so reordering the entries changes what each one does.
	 */
	String [] mainMenuItems=
	{	"Start Game",
		"Instructions",
		"Sound(on)",
		"Top Score",
		"About Nimbleware",
		"Exit"		
	};
	/**
	 * Positions 0 to 3 map to resume, restart, back to the menu and exit in every FIRE handler, so
	 * the order here fixes the behaviour.
	 */
	String [] subMenuItems=
	{	"Continue",
		"New Game",
		"Menu",
		"Exit"		
	};
	/**
	 * The 26 letters of the country picker; position n labels countries[n], so the two arrays must
	 * stay in the same alphabetical order.
	 */
	String [] letters=
	{	"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"
	};
	/**
	 * One list per initial letter, each ending with "other" so that every letter has at least one
	 * entry; country is the 'a' list, country1 the 'b' list, and so on up to country25 for 'z'.
	 */
	String []country=
	{		"Algeria","Argentina","Armenia","Australia","Austria","Azerbaijan","other"	};
	String []country1=
	{		"Bahrain","Bangladesh","Belgium","Bolivia","Bosnia","Botswana","Brazil","Brunei","Bulgaria","other"	};
	String []country2=
	{	"Cambodia","Canada","Chile","China","Colombia","Croatia","Cuba","Cyprus","Czech Republic","other"	};
	String []country3=
	{		"Denmark","other"	};
	String []country4=
	{		"Ecuador","Egypt","Estonia","Ethiopia","other"	};
	String []country5=
	{		"Finland","France","other"	};
	String []country6=
	{		"Germany","Ghana","Greece","other"	};
	String []country7=
	{		"Hong Kong","Hungary","other"	};
	String []country8=
	{		"India","Indonesia","Iran","Ireland","Israel","Italy","other"	};
	String []country9=
	{		"Jamaica","Japan","Jordan","other"	};
	String []country10=
	{		"Kazakhstan","Kenya","Kuwait","other"	};
	String []country11=	{	"Latvia","Lebanon","Libya","Lithuania","other"	};
	String []country12=	{	"Macao","Macedonia","Malaysia","Mauritius","Mexico","Morocco","other"	};
	String []country13=	{	"Namibia","Nepal","Netherlands","New Zealand","Nigeria","Norway","other"	};
	String []country14=	{	"Oman","other"	};
	String []country15=	{	"Pakistan","Paraguay","Peru","Philippines","Poland","Portugal","other"	};	
	String []country16=	{	"Qatar","other"	};
	String []country17=	{	"Romania","Russia","other"};
	String []country18=	{	"Saudi Arabia","Serbia","Singapore","Slovakia","Slovenia","South Africa","Spain","Sri Lanka","Sweden","Switzerland","Syria","other"	};
	String []country19=	{	"Taiwan","Tanzania","Thailand","Turkey","other"	};
	String []country20=	{	"Uganda","Ukraine","United Arab Emirates","United Kingdom","United States","Uruguay","other"	};
	String []country21=	{	"Venezuela","Vietnam","other"	};
	/**
	 * The lists for 'w' and 'x' hold only "other", so UP and DOWN on those letters keep itemIndex
	 * at 0: the wrap sets it to length-1, which is 0.
	 */
	String []country22=	{	"other"	};
	String []country23=	{	"other"	};
	String []country24=	{	"Yemen","other"	};
	String []country25=	{	"Zambia","Zimbabwe","other"	};
	// country lists indexed by their initial letter
	String [][]countries;
	/**
	 * Selected letter, 0 to 25, used both as the index into letters and as the row of countries;
	 * LEFT from 0 goes to 25 and RIGHT from 25 goes to 0.
	 */
	int countryIndex;
	/**
	 * Selected row within countries[countryIndex]; every LEFT or RIGHT resets it to 0, and UP and
	 * DOWN wrap it within the current list's length.
	 */
	int itemIndex;
	/**
	 * MIDI player for the intro music, created once in the constructor and left null if creation
	 * fails there.
	 */
	Player introPlayer;
	/**
	 * Fifteen lines; at the 15-pixel pitch the text runs from y 80 to 305, past the limit of
	 * screenHeight-80 = 128, so the about page scrolls.
	 */
	public String[] aboutLines={
		"Chef Combats -",
		"Knife Bout Mobile",
		" www.nimbleware.example",
		"(c) 2008 Nimbleware",

		"All Rights Reserved.",
		"",
		"Nimbleware Presents",
		"Chef Combats -",
		"Knife Bout",
		"",
		"In case of",
		"technical problems,",
		"please contact",
		"Nimbleware at",
		"support@nimbleware.example"		
	};
	/**
	 * Eighteen lines, giving 80 + 18*15 = 350 against the 128 limit, so the instruction page
	 * scrolls and DOWN can shift the text by up to 225 pixels.
	 */
	public String[] instructionLines={
		"Hit between",
		"fingers to score",
		"points and achieve",
		"the set target.",
		"Press Joystick / 5",
		"to bring down the",
		"knife. You can",
		"score more by",
		"hitting closer to",
		"the fingers. Hit",
		"the vegetables to",
		"score bonus points.",
		"Don't hurt yourself",
		"more than 5 times",
		"or you won't be",
		"able to cook for",
		"the rest of your",
		"life." 

	};
	/**
	 * Shown on the "HOF" screen at a fixed position with no visibility window or scroll limits, so
	 * its length is bounded only by the screen.
	 */
	public String[] globalScoreLines={  
		"Retrieval of",
		"Global Scorecard",
		"will depend on ",
		"carrier networks",
		"and handset",
		"compatibility ."
	};
	/**
	 * Ten lines on the compete prompt; 60 + 10*15 = 210 exceeds screenHeight-60 = 148, so this
	 * page scrolls, down to an offset of -65.
	 */
	public String[] competeLines={
		"Submit your",
		"score to",
		"compete with ",
		"gamers all ",
		"round the globe.",
		"( This feature",
		"will depend on",
		"carrier networks",
		"and handset",
		"compatibility . )"		
	};
	/**
	 * Counts every paint in every state; it is read only by the arrow blink test frameCount % 8.
	 */
	int frameCount;
	/**
	 * Loading bar fill in pixels, advancing 5 per loading paint; it also gates the image thread,
	 * which starts only while it is 0.
	 */
	int loader;
	/**
	 * Starts in the loading state with the counters at 0, loads the overlay and prepares the intro
	 * player; the images for the other screens are loaded later, when their screens need them.
	 */
	MenuCanvas(ChefCombats_M4 midlet)
	{
		menuState="loading";
		this.selectedIndex=0;
		this.loader=0;
      	this.frameCount=0;
      	this.scrollDirection=0;
      	scrollOffset=0;
		this.midlet=midlet;
		// Layout size is fixed here rather than taken from getWidth and getHeight, so positions do
		// not adapt to the size of the device's canvas.
		screenWidth=176;
		screenHeight=208;
		try
		{
			// A missing or unreadable image is swallowed by the empty catch, leaving overlayImage
			// null.
			overlayImage=Image.createImage("/unit1.png");
		}
		catch(Exception e){}
		try
		{			
			// Creates the player from the bundled resource stream with MIME type audio/midi;
			// prefetch acquires its resources up front so that start in the intro branch can begin
			// with less delay.
			introPlayer =Manager.createPlayer(getClass().getResourceAsStream("/intros.mid"),"audio/midi");
			introPlayer.prefetch();
			introPlayer.realize();
	    }
		catch(IOException ioe)
	    {
	        // Any failure is only logged and introPlayer stays null; paint wraps both start and
	        // stop in catches for any Exception, so a null player there only prints a message.
	        System.out.println("not created"+ioe);
	    }
		 catch(MediaException me)
	    {
	        System.out.println("not created"+me);
	    }
	  catch(Exception e)
	  {
	  		System.out.println("created"+e);
	  }
		// Rows follow the order of letters, so countries[countryIndex][itemIndex] is exactly the
		// entry the picker highlights, and the FIRE handlers read the chosen country this way.
		countries=new String[][]{country,country1,country2,country3,country4,country5,country6,country7,country8,country9,
				country10,country11,country12,country13,country14,country15,country16,country17,country18,country19,
				country20,country21,country22,country23,country24,country25};
	}
	
	 /**
	  * Runs once, on the thread that the first loading paint starts, so the arrow images load
	  * while the progress bar is drawn. A failure on any image skips the loads after it in this
	  * block and leaves those fields null.
	  */
	 public void run()
	  {
		try 
		{
			// The arrows are first drawn on the instruction, about and compete pages, which can
			// only be reached after the intro, by which time this thread has normally finished.
			arrowUpImage=Image.createImage("/arrup.png");
			arrowDownImage=Image.createImage("/arrdown.png");
			Image.createImage("/intro/menu_btn.png");
			System.out.println("images loaded");
		}catch(Exception e) {
			System.out.println("Exception caught "+e);
		}
	  }
	
	/**
	 * Called when the canvas becomes visible; reloads the backdrop that hideNotify released and
	 * keeps one that is still loaded.
	 */
	public void showNotify()
	{
		
		try
		{
			
			// A failed load only logs, leaving the backdrop null for the menu branches of paint,
			// which do not reload it themselves.
			if(backgroundImage==null)
				backgroundImage=Image.createImage("/intro/menu.png");
			
		}catch(Exception e){
			System.out.println("Image Not Found"+e);
		}		
	}
	/**
	 * Called when the canvas is hidden; drops the splash, intro and backdrop images so their
	 * memory can be reclaimed while another screen is current. Each is reloaded when needed: the
	 * backdrop by showNotify, the others lazily by the loading and intro branches of paint.
	 */
	public void hideNotify()
	{
		logo=null;
		introImage=null;
		// All three drop frames are cleared, so the intro branch reloads each one if the canvas is
		// shown again during the intro.
		for(int i=0;i<3;i++)
			dropImages[i]=null;
		backgroundImage=null;
	}
	/**
	 * Draws one frame of the screen named by menuState and advances that screen's counters, so the
	 * loading bar, intro animation and scrolling each move one step per paint. Only the loading
	 * branch changes menuState here; the other branches draw from state that the input handlers
	 * set.
	 */
	public void paint(Graphics g2)
	{
		// Shifts the layout 32 pixels right on the canvas; the overlay draw at the end uses -32 to
		// undo this and land at the canvas origin.
		g2.translate(32,0);
		// Counted before the state test, so the blink phase keeps advancing across screens.
		frameCount++;
		if(menuState.equals("loading"))
		{			
			g2.setColor(0,0,0);
			g2.fillRect(0,0,screenWidth,screenHeight);
			try
			{
			// Loaded lazily so that a hideNotify during loading, which nulls logo, does not leave
			// later loading frames without it.
			if(logo==null)
				logo=Image.createImage("/intro/logo.png");
			}
			catch(Exception e){System.out.println("Image Not Found"+e);}
			// Centred on the 176 by 208 layout at (88, 104), relative to the translated origin.
			g2.drawImage(logo,screenWidth/2,screenHeight/2,Graphics.HCENTER|Graphics.VCENTER);
			// loader is 0 only on the first loading paint, so the image thread starts once; the
			// intro branch keeps incrementing loader, so it never returns to 0.
			if(loader==0)
			{
				(new Thread(this)).start();
			}
			// White track 100 pixels wide and 4 high at (39, 192), then a blue fill loader pixels
			// wide over it.
			g2.setColor(255,255,255);
			g2.fillRect(39,192,100,4);
			g2.setColor(0,0,255);
			g2.fillRect(39,192,loader,4);
			// Paint k draws a fill of 5*(k-1) and leaves loader at 5*k, so paint 21 draws the full
			// 100 pixels and sets 105, which switches to the intro within the same paint; the next
			// paint draws the intro.
			loader+=5;
			if(loader>=105)
			{								
				menuState="intro";				
			}	
		}
		else if(menuState.equals("intro"))
		{
			// The splash is not needed once the intro shows, so its image is released on every
			// intro paint.
			logo=null;
			// loader keeps counting here, which only matters for the thread test above.
			loader++;
			introFrame++;
			// start is called on every intro paint while sound is on; the catch keeps a failing or
			// null player from aborting the frame.
			if(midlet.gameCanvas.soundOn==true)
			{
				try
				{
					introPlayer.start();
				}
				catch(Exception e)
				{
					System.out.println("exception caught");
				}
			}
			try
			{
			// Images load lazily and are reloaded here after hideNotify has released them; an
			// exception stops the remaining loads for this frame, and the next paint retries those
			// still null.
			if(introImage==null)
				introImage=Image.createImage("/intro/intro.png");
			for(int image=0;image<3;image++)
				if(dropImages[image]==null)
					dropImages[image]=Image.createImage("/intro/b_drop"+image+".png");
				
			}
			catch(Exception e){System.out.println("Image Not Found"+e);}
			g2.drawImage(introImage,0,0,Graphics.LEFT|Graphics.TOP);
			// Schedule with introFrame counted from 1: frames 1 to 3 show drop 0 at (138, 186), 4
			// to 6 drop 1 at (138, 184), 7 to 14 drop 2 at (137, 181), 15 to 17 at y 186, 18 to 20
			// at y 196, and 21 to 50 show no drop.
			if(introFrame<4)
				g2.drawImage(dropImages[0],138,186,Graphics.LEFT|Graphics.TOP);
			else if(introFrame<7)
				g2.drawImage(dropImages[1],138,184,Graphics.LEFT|Graphics.TOP);
			else if(introFrame<15)
				g2.drawImage(dropImages[2],137,181,Graphics.LEFT|Graphics.TOP);
			else if(introFrame<18)
				g2.drawImage(dropImages[2],137,186,Graphics.LEFT|Graphics.TOP);
			else if(introFrame<21)
				g2.drawImage(dropImages[2],137,196,Graphics.LEFT|Graphics.TOP);
			else if(introFrame>50)
			{
				// Frame 51 draws no drop and resets the counter, which the next paint raises to 1,
				// so one cycle takes 51 paints.
				introFrame=0;
			}
			
		}
		
		else if(menuState.equals("submenu"))
		{
			// Submenu rows: four entries at x 108 (screenWidth/2 + 20) starting at y 65, 20 pixels
			// apart, the selected row in TextPainter.selectedStyle and the rest in normalStyle.
			int textY=0;	
			try
			{
				// Unlike the other menu pages, this branch reloads the backdrop itself when it is
				// missing.
				if(backgroundImage==null)
					backgroundImage=Image.createImage("/intro/menu.png");
				
			}catch(Exception e){
				System.out.println("Image Not Found"+e);
			}
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
			// Small plain system font for every submenu row.
			g2.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			for(int ii=0;ii<subMenuItems.length;ii++)
			{
				// Row ii sits at 60 + 20*ii, drawn 5 pixels lower, so the last of the four rows
				// lands at y 125.
				textY =60+ii*20;
				g2.setColor(0,0,0);
				if(ii==selectedIndex){
					TextPainter.drawText(g2,subMenuItems[ii],(screenWidth/2+20),textY+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
				}
				else
					TextPainter.drawText(g2,subMenuItems[ii],(screenWidth/2+20),textY+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				g2.setClip(0,0,screenWidth,screenHeight);
			}
			
			g2.setClip(0,0,screenWidth,screenHeight);
			
		}
		else if(menuState.equals("menu"))
		{								
			// Reaching the main menu releases the intro images and stops the music; both steps run
			// again on every menu paint, after which the images stay null and the player stays
			// stopped.
			introImage=null;
			for(int image=0;image<3;image++)
				dropImages[image]=null;
						
			try
			{			
				// Inside a catch for any Exception, so a null introPlayer only logs here.
				introPlayer.stop(); 
			}
			catch(Exception e)
			{
				System.out.println("Exception in Playing Intro Sound "+e);
			}
			
				g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
			// Entry 0 follows the game: "Continue" while a started game is not over, "Play Again"
			// after it has ended; before any game starts it keeps its current label, initially
			// "Start Game".
			if(midlet.gameCanvas.gameStarted==1&&midlet.gameCanvas.gameOver==0)
				mainMenuItems[0]="Continue";
			else if(midlet.gameCanvas.gameStarted==1&&midlet.gameCanvas.gameOver==1)
				mainMenuItems[0]="Play Again";
			g2.setClip(0,0,screenWidth,screenHeight);
			
			// Six rows at x 108 from y 53, 18 pixels apart, so the last row, "Exit", starts at y
			// 143.
			for(int ii=0;ii<mainMenuItems.length;ii++)
			{
				g2.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				g2.setColor(0,0,0);
				// The row matching selectedIndex is drawn in the selected style; the state
				// handlers keep selectedIndex within 0 to 5 here by wrapping.
				if(ii==selectedIndex){
					TextPainter.drawText(g2,mainMenuItems[ii],(screenWidth/2+20),48+ii*18+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
				}
				else
					TextPainter.drawText(g2,mainMenuItems[ii],(screenWidth/2+20),48+ii*18+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				g2.setClip(0,0,screenWidth,screenHeight);
			}
			
			g2.setClip(0,0,screenWidth,screenHeight);
			
		}
		else if(menuState.equals("instruction"))
		{			
			// Instruction page: text is centred on the layout column at x 103, under the
			// "Instructions" title at y 50.
			int textX=screenWidth/2;
			int textY=0;
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
			
				TextPainter.drawText(g2,"Instructions",(screenWidth/2+15),50,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
				for(int ii=0;ii<instructionLines.length;ii++)
				{
					// Line ii has home y 80 + 15*ii, shifted by scrollOffset and drawn 5 pixels
					// lower.
					textY=80 + ii*(15);
					// A line is drawn only while its shifted position lies strictly between 70 and
					// 153 (screenHeight-55), keeping text clear of the title above and the
					// "Back(#)" label below.
					if((textY+scrollOffset)<(screenHeight-55)&&(textY+scrollOffset)>70)
						TextPainter.drawText(g2,instructionLines[ii],(textX+15),textY+scrollOffset+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					
				}			
			g2.setClip(0,0,screenWidth,screenHeight);
			// Scrolling applies only when the text is taller than screenHeight-80 = 128. Direction
			// 1 raises scrollOffset by 5 per paint until it reaches 0; direction 2 lowers it by 5
			// while 350 + scrollOffset still exceeds 128.
			if((80+instructionLines.length*15)>(screenHeight-80))
			{
				if(scrollDirection==1)
				{
					if(scrollOffset<0)
						scrollOffset+=5;
				}
				else if(scrollDirection==2)
				{
					// With 350 pixels of text the lowest offset is -225: from -220 the test 130 >
					// 128 gives -225, and then 125 stops it.
					if((80+instructionLines.length*15+scrollOffset)>(screenHeight-80))
					{
						scrollOffset-=5;
					}
				}
			}
			// The up arrow shows while text is hidden above (scrollOffset below 0) and the down
			// arrow while text remains below; both skip frames where frameCount is a multiple of
			// 8, which makes them blink.
			if((80+instructionLines.length*15)>(screenHeight-80))
			{
				if(scrollOffset<0&&frameCount%8!=0)
					g2.drawImage(arrowUpImage,(screenWidth/2+15),70,Graphics.HCENTER|Graphics.TOP);
				// Anchored by its bottom edge at y 173, just above the "Back(#)" label.
				if((80+instructionLines.length*15+scrollOffset)>(screenHeight-80)&&frameCount%8!=0)
					g2.drawImage(arrowDownImage,(screenWidth/2+15),(screenHeight-50+15),Graphics.HCENTER|Graphics.BOTTOM);
					
			}
			
			// Bold small system font for the "Back(#)" label.
			g2.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			// Label for the '#' key and the right soft key, which return to the main menu from any
			// state.
			TextPainter.drawText(g2,"Back(#)",(screenWidth-30),screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			g2.setClip(0,0,screenWidth,screenHeight);
		}
		else if(menuState.equals("topscore"))
		{
			int textY=0;	
			
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
				TextPainter.drawText(g2,"Top Score",(screenWidth/2+15),50,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
			
				// TopScores.sort is called on the name and score arrays on every paint, before any
				// row is drawn.
				TopScores.sort(TopScores.names,TopScores.scores);
				// Draws rows for indices 0 through scores.length-2, each at y 80 + 15*ii, with the
				// name at x 75 and the score at x 135.
				for(int ii=0;ii<(TopScores.scores.length-1);ii++)
				{
					textY = ii*(15);
					// The empty-string prefix turns each entry into a String for drawText,
					// whatever its type.
					TextPainter.drawText(g2,""+TopScores.names[ii],75,textY+80,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					TextPainter.drawText(g2,""+TopScores.scores[ii],135,textY+80,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					
					g2.setClip(0,0,screenWidth,screenHeight);
				}
			TextPainter.drawText(g2,"Back(#)",(screenWidth-30),screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			g2.setClip(0,0,screenWidth,screenHeight);
		}
		else if(menuState.equals("wannacompete"))
		{
			// Compete prompt: the same scroll scheme as the instruction page with a 60-pixel base
			// and no title.
			int textX=screenWidth/2;
			int textY=0;
			
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
				
				for(int ii=0;ii<competeLines.length;ii++)
				{
					textY=60 + ii*(15);
					// Lines at 60 + 15*ii are drawn while their shifted position lies strictly
					// between 50 and 153.
					if((textY+scrollOffset)<(screenHeight-55)&&(textY+scrollOffset)>50)
					{
						TextPainter.drawText(g2,competeLines[ii],(textX+15),textY+scrollOffset+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					}
					
				}			
			g2.setClip(0,0,screenWidth,screenHeight);
			// Scrolls when 210 exceeds screenHeight-60 = 148; DOWN stops at -65, since from -60
			// the test 150 > 148 gives -65 and then 145 stops it.
			if((60+competeLines.length*15)>(screenHeight-60))
			{
				if(scrollDirection==1)
				{
					if(scrollOffset<0)
						scrollOffset+=5;
				}
				else if(scrollDirection==2)
				{
					// The bottom limit here uses the 60-pixel base on both sides of the test,
					// unlike the 80 used by the instruction and about pages.
					if((60+competeLines.length*15+scrollOffset)>(screenHeight-60))
					{
						scrollOffset-=5;
					}
				}
			}
			if((60+competeLines.length*15)>(screenHeight-60))
			{
				// Up arrow at y 50, level with the top of the visible window for this page.
				if(scrollOffset<0&&frameCount%8!=0)
					g2.drawImage(arrowUpImage,(screenWidth/2+15),50,Graphics.HCENTER|Graphics.TOP);
				if((60+competeLines.length*15+scrollOffset)>(screenHeight-60)&&frameCount%8!=0)
					g2.drawImage(arrowDownImage,(screenWidth/2+15),(screenHeight-50+15),Graphics.HCENTER|Graphics.BOTTOM);
					
			}
			// Labels for the soft keys: '*' creates and shows a CompeteCanvas, '#' returns to the
			// main menu.
			TextPainter.drawText(g2,"Yes(*)",50,screenHeight-15,0,0,TextPainter.normalStyle);
			TextPainter.drawText(g2,"No(#)",screenWidth-25,screenHeight-15,0,0,TextPainter.normalStyle);
			g2.setClip(0,0,screenWidth,screenHeight);
		}
		else if(menuState.equals("about"))
		{	
			// About page: the same layout and limits as the instruction page; with 15 lines the
			// text reaches 305 pixels, so DOWN stops at -180, because from -175 the test 130 > 128
			// gives -180 and then 125 stops it.
			int textX=screenWidth/2,textY=0;
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
						
				TextPainter.drawText(g2,"About Nimbleware",(screenWidth/2+15),50,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
				for(int ii=0;ii<aboutLines.length;ii++)
				{
					textY=80 + ii*(15);
					// Visibility window strictly between 70 and 153, as on the instruction page.
					if((textY+scrollOffset)<(screenHeight-55)&&(textY+scrollOffset)>70)
						TextPainter.drawText(g2,aboutLines[ii],(textX+15),textY+scrollOffset+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					
				}			
			g2.setClip(0,0,screenWidth,screenHeight);
			// Both scroll directions advance 5 pixels per paint while the key or touch zone is
			// held.
			if((80+aboutLines.length*15)>(screenHeight-80))
			{
				if(scrollDirection==1)
				{
					if(scrollOffset<0)
						scrollOffset+=5;
				}
				else if(scrollDirection==2)
				{
					// The 80-pixel base here must match the one used to place the lines above, or
					// the last line would stop short of, or past, the window.
					if((80+aboutLines.length*15+scrollOffset)>(screenHeight-80))
					{
						scrollOffset-=5;
					}
				}
			}
			if((80+aboutLines.length*15)>(screenHeight-80))
			{
				if(scrollOffset<0&&frameCount%8!=0)
					g2.drawImage(arrowUpImage,(screenWidth/2+15),70,Graphics.HCENTER|Graphics.TOP);
				if((80+aboutLines.length*15+scrollOffset)>(screenHeight-80)&&frameCount%8!=0)
					g2.drawImage(arrowDownImage,(screenWidth/2+15),(screenHeight-50+15),Graphics.HCENTER|Graphics.BOTTOM);
					
			}
			
			TextPainter.drawText(g2,"Back(#)",(screenWidth-30),screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			g2.setClip(0,0,screenWidth,screenHeight);
		}
		else if(menuState.equals("HOF"))
		{
			// Global score notice: six lines starting at y 73 with a 15-pixel pitch, shifted by
			// scrollOffset, with no visibility window.
			int textX=screenWidth/2;
			int textY=0;
			
			g2.drawImage(backgroundImage,0,0,Graphics.LEFT|Graphics.TOP);
						
				
					TextPainter.drawText(g2,"GlobalScore",(screenWidth/2+15),50,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
				for(int ii=0;ii<globalScoreLines.length;ii++)
				{
					textY=68 + ii*(15);
					// scrollOffset is added here although no scroll direction is ever set for this
					// screen, so the text moves only if an earlier page left the offset nonzero.
					TextPainter.drawText(g2,globalScoreLines[ii],(textX+15),textY+scrollOffset+5,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					
				}			
			
			// '*' creates and shows a GlobalScoreCanvas from this screen; '#' returns to the main
			// menu.
			TextPainter.drawText(g2,"Continue(*)",50,screenHeight-15,0,0,TextPainter.normalStyle);
			TextPainter.drawText(g2,"Back(#)",screenWidth-25,screenHeight-15,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			g2.setClip(0,0,screenWidth,screenHeight);
		}
		
		else if(menuState.equals("setcountry"))
		{
			// Country picker: a solid green background replaces the menu image, and the letter
			// strip sits at y 30 between brace marks at x 10 and x 167.
			g2.setColor(0,100,0);
			g2.fillRect(0,0,screenWidth,screenHeight);
		
			TextPainter.drawText(g2,"select your country",(screenWidth/2),10,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			TextPainter.drawText(g2,"{",10,30,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			TextPainter.drawText(g2,"}",(screenWidth-9),30,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
			
			// The strip holds 15 letters at x 18 + 10*ii, ending at x 158.
			for(int ii=0;ii<15;ii++)
			{
				// For countryIndex below 15 the strip shows a to o with the selected letter
				// highlighted in place.
				if(countryIndex<15)
				{
					if(ii==countryIndex)
						TextPainter.drawText(g2,letters[ii],(18+(ii)*(10)),30,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,letters[ii],(18+(ii)*(10)),30,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
				else
				{
					// From 15 on the strip shows letters countryIndex-14 to countryIndex, so the
					// selected letter is always last; for example countryIndex 20 shows g to u
					// with u highlighted at x 158.
					if(ii==14)
						TextPainter.drawText(g2,letters[ii+(countryIndex-14)],(18+(ii)*(10)),30,Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,letters[ii+(countryIndex-14)],(18+(ii)*(10)),30,Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}				
			}
			// Draws countries[countryIndex], one branch per letter, 10 pixels per row from y 50 at
			// x 88, highlighting itemIndex; the longest list, 12 entries for 's', ends at y 160.
			if(countryIndex==0)
				for(int ii=0;ii<country.length;ii++)
				{
					// itemIndex is kept below the current list's length by the input handlers, so
					// each branch compares it only with its own rows.
					if(ii==itemIndex)
						TextPainter.drawText(g2,country[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
					}
			else if(countryIndex==1)
				for(int ii=0;ii<country1.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country1[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country1[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==2)
				for(int ii=0;ii<country2.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country2[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country2[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==3)
				for(int ii=0;ii<country3.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country3[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country3[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==4)
				for(int ii=0;ii<country4.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country4[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country4[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==5)
				for(int ii=0;ii<country5.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country5[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country5[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==6)
				for(int ii=0;ii<country6.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country6[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country6[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==7)
				for(int ii=0;ii<country7.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country7[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country7[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==8)
				for(int ii=0;ii<country8.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country8[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country8[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==9)
				for(int ii=0;ii<country9.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country9[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country9[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==10)
				for(int ii=0;ii<country10.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country10[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country10[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==11)
				for(int ii=0;ii<country11.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country11[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country11[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==12)
				for(int ii=0;ii<country12.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country12[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country12[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==13)
				for(int ii=0;ii<country13.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country13[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country13[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==14)
				for(int ii=0;ii<country14.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country14[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country14[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==15)
				for(int ii=0;ii<country15.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country15[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country15[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==16)
				for(int ii=0;ii<country16.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country16[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country16[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==17)
				for(int ii=0;ii<country17.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country17[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country17[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==18)
				for(int ii=0;ii<country18.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country18[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country18[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==19)
				for(int ii=0;ii<country19.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country19[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country19[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==20)
				for(int ii=0;ii<country20.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country20[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country20[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==21)
				for(int ii=0;ii<country21.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country21[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country21[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==22)
				for(int ii=0;ii<country22.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country22[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country22[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==23)
				for(int ii=0;ii<country23.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country23[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country23[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==24)
				for(int ii=0;ii<country24.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country24[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country24[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
			else if(countryIndex==25)
				for(int ii=0;ii<country25.length;ii++)
				{
					if(ii==itemIndex)
						TextPainter.drawText(g2,country25[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.selectedStyle);
					else
						TextPainter.drawText(g2,country25[ii],(screenWidth/2),50+(ii)*(10),Graphics.LEFT|Graphics.TOP,0,TextPainter.normalStyle);
				}
		}
		// overlay graphics
		g2.setClip(-32,0,500,500);
		// The clip is widened and moved back 32 pixels so the overlay can cover the whole canvas,
		// including the strip left of the translated layout.
		g2.drawImage(overlayImage,-32,0,Graphics.LEFT|Graphics.TOP);

	}

	/**
	 * Handles a key in two passes: the first switch maps it to a game action, and every matched
	 * case returns, so the second switch on the raw code only sees keys with no LEFT, UP, RIGHT,
	 * DOWN or FIRE action. Where the device gives the digits 2, 4, 5, 6 and 8 those actions, the
	 * first switch handles them; the raw cases repeat the same actions for the digits and add the
	 * soft keys, '*' and '#'.
	 */
	public void keyPressed(int key)
	{		
		switch(getGameAction(key))
			{
				case Canvas.LEFT:					
									// LEFT only acts in the picker, moving to the previous letter.
									if(menuState.equals("setcountry"))
									{
										// From letter 0 it adds 25 and lands on 'z', the last row
										// of countries.
										if(countryIndex<=0)
											countryIndex=countryIndex+25;
										else
											countryIndex--;
										
									}
									
									// itemIndex is reset in every state so the new letter's list
									// starts at its first entry; without this, row 10 of the 's'
									// list would be out of range for the five entries of 't'.
									itemIndex=0;
									return;
				case Canvas.UP:
									// UP moves the highlight one row up in the main menu or
									// submenu.
									if(menuState.equals("menu"))
									{
										selectedIndex--;
										if (selectedIndex<0){
											// Wraps from row 0 to the last row: 5 in the main
											// menu, 3 in the submenu.
											selectedIndex=mainMenuItems.length-1;
										}										
									}
									
									else if(menuState.equals("submenu"))
									{
										selectedIndex--;
										if (selectedIndex<0){
											selectedIndex=subMenuItems.length-1;
										}										
									}
									else if(menuState.equals("setcountry"))
									{
										// In the picker, UP walks itemIndex up through the current
										// letter's list and wraps from the first entry to the
										// last; the branches differ only in which list they
										// measure.
										if(countryIndex==0)
										{
											if(itemIndex<=0)
												itemIndex=country.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==1)
										{
											if(itemIndex<=0)
												itemIndex=country1.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==2)
										{
											if(itemIndex<=0)
												itemIndex=country2.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==3)
										{
											if(itemIndex<=0)
												itemIndex=country3.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==4)
										{
											if(itemIndex<=0)
												itemIndex=country4.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==5)
										{
											if(itemIndex<=0)
												itemIndex=country5.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==6)
										{
											if(itemIndex<=0)
												itemIndex=country6.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==7)
										{
											if(itemIndex<=0)
												itemIndex=country7.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==8)
										{
											if(itemIndex<=0)
												itemIndex=country8.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==9)
										{
											if(itemIndex<=0)
												itemIndex=country9.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==10)
										{
											if(itemIndex<=0)
												itemIndex=country10.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==11)
										{
											if(itemIndex<=0)
												itemIndex=country11.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==12)
										{
											if(itemIndex<=0)
												itemIndex=country12.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==13)
										{
											if(itemIndex<=0)
												itemIndex=country13.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==14)
										{
											if(itemIndex<=0)
												itemIndex=country14.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==15)
										{
											if(itemIndex<=0)
												itemIndex=country15.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==16)
										{
											if(itemIndex<=0)
												itemIndex=country16.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==17)
										{
											if(itemIndex<=0)
												itemIndex=country17.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==18)
										{
											if(itemIndex<=0)
												itemIndex=country18.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==19)
										{
											if(itemIndex<=0)
												itemIndex=country19.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==20)
										{
											if(itemIndex<=0)
												itemIndex=country20.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==21)
										{
											if(itemIndex<=0)
												itemIndex=country21.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==22)
										{
											if(itemIndex<=0)
												itemIndex=country22.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==23)
										{
											if(itemIndex<=0)
												itemIndex=country23.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==24)
										{
											if(itemIndex<=0)
												itemIndex=country24.length-1;
											else
												itemIndex--;
										}
										else if(countryIndex==25)
										{
											if(itemIndex<=0)
												itemIndex=country25.length-1;
											else
												itemIndex--;
										}
									}		
									// On scrolling pages UP sets direction 1, and paint then
									// raises scrollOffset by 5 per frame until keyReleased clears
									// it or the offset reaches 0.
									if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
										scrollDirection=1;
									return;
				case Canvas.RIGHT:
									// RIGHT moves to the next letter in the picker, wrapping from
									// 25 to 0, and resets itemIndex for the same reason as LEFT.
									if(menuState.equals("setcountry"))
									{
										if(countryIndex>=25)
											countryIndex=0;
										else
											countryIndex++;										
									}		
									itemIndex=0;
									return;
				case Canvas.DOWN:
									// DOWN moves the highlight one row down, wrapping past the
									// last row back to 0.
									if(menuState.equals("menu"))
									{
										selectedIndex++;
										if (selectedIndex>(mainMenuItems.length-1))
											selectedIndex=0;										
									}
									else if(menuState.equals("submenu"))
									{
										selectedIndex++;
										if (selectedIndex>(subMenuItems.length-1))
											selectedIndex=0;
									}
									else if(menuState.equals("setcountry"))
									{
					// Track movements in the menu
										if(countryIndex==0)
										{
											// DOWN steps to the next entry and wraps from the last
											// one, "other", back to the first.
											if(itemIndex>=country.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==1)
										{
											if(itemIndex>=country1.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==2)
										{
											if(itemIndex>=country2.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==3)
										{
											if(itemIndex>=country3.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==4)
										{
											if(itemIndex>=country4.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==5)
										{
											if(itemIndex>=country5.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==6)
										{
											if(itemIndex>=country6.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==7)
										{
											if(itemIndex>=country7.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==8)
										{
											if(itemIndex>=country8.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==9)
										{
											if(itemIndex>=country9.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==10)
										{
											if(itemIndex>=country10.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==11)
										{
											if(itemIndex>=country11.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==12)
										{
											if(itemIndex>=country12.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==13)
										{
											if(itemIndex>=country13.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==14)
										{
											if(itemIndex>=country14.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==15)
										{
											if(itemIndex>=country15.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==16)
										{
											if(itemIndex>=country16.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==17)
										{
											if(itemIndex>=country17.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==18)
										{
											if(itemIndex>=country18.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==19)
										{
											if(itemIndex>=country19.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==20)
										{
											if(itemIndex>=country20.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==21)
										{
											if(itemIndex>=country21.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==22)
										{
											if(itemIndex>=country22.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==23)
										{
											if(itemIndex>=country23.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==24)
										{
											if(itemIndex>=country24.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
										else if(countryIndex==25)
										{
											if(itemIndex>=country25.length-1)
												itemIndex=0;
											else
												itemIndex++;
										}
									}		
									// DOWN sets direction 2 on scrolling pages; paint then lowers
									// scrollOffset each frame until the last line is in view.
									if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
										scrollDirection=2;
									return;
				case Canvas.FIRE:	
									// FIRE on the intro skips straight to the main menu, where the
									// next paint stops the music and releases the intro images.
									if(menuState.equals("intro"))
									{
										menuState="menu";
									}
									else if(menuState.equals("menu"))
									{
										// Row 0 starts, continues or replays the game: it marks
										// the game started, resets it first when the last one
										// ended, and shows gameCanvas. menuState stays "menu", so
										// coming back to this canvas shows the main menu.
										if(selectedIndex==0)
										{
											midlet.gameCanvas.gameStarted=1;
											// gameOver is cleared only after resetGame, so a
											// finished game is reset before it is shown again,
											// while a game in progress is shown as it was.
											if(midlet.gameCanvas.gameOver==1)
											{
												midlet.gameCanvas.resetGame();
												midlet.gameCanvas.gameOver=0;												
											}											
											// Hands the display to the game canvas; hideNotify
											// then runs on this canvas and drops its images.
											midlet.display.setCurrent(midlet.gameCanvas);
										}
										else if(selectedIndex==1)
										{
											// scrollOffset resets so the page opens at its first
											// line, whatever offset the last scrolling page left.
											scrollOffset=0;
											menuState="instruction";
										}
										else if(selectedIndex==2)
										{
											// The label itself is the toggle state: "Sound(on)"
											// switches to off and relabels, and "Sound(off)" the
											// reverse; gameCanvas.soundOn is also the flag the
											// intro branch checks before playing music.
											if(mainMenuItems[selectedIndex].equals("Sound(on)"))
											{												
												mainMenuItems[selectedIndex]="Sound(off)";
												midlet.gameCanvas.soundOn=false;
											}
											else if(mainMenuItems[selectedIndex].equals("Sound(off)"))
											{
												mainMenuItems[selectedIndex]="Sound(on)";
												midlet.gameCanvas.soundOn=true;
											}
										}
										else if(selectedIndex==3)
											menuState="topscore";
										else if(selectedIndex==4)
										{
											scrollOffset=0;
											menuState="about";
										}
										else if(selectedIndex==5)
											exitApp();										
									}
									else if(menuState.equals("submenu"))
									{
										// Submenu: 0 shows the game as it is, 1 resets it and
										// clears gameOver before showing it, 2 returns to the main
										// menu at its first row, and 3 exits.
										if(selectedIndex==0)
										{
											midlet.display.setCurrent(midlet.gameCanvas);
										}
										else if(selectedIndex==1)
										{
											// Restart resets the game whether or not it had ended.
											midlet.gameCanvas.resetGame();
											midlet.gameCanvas.gameOver=0;
											midlet.display.setCurrent(midlet.gameCanvas);
										}
										else if(selectedIndex==2)
										{											
											// selectedIndex goes back to 0 because the submenu's
											// row may point to a different entry of the main menu.
											menuState="menu";
											selectedIndex=0;
										}
										else if(selectedIndex==3)
										{
											exitApp();
										}
									}
									else if(menuState.equals("setcountry"))
									{
										
										// Stores the highlighted country name in the midlet, then
										// builds a new SubmitCanvas and calls init before making
										// it current, so it is set up before it is shown.
										midlet.selectedCountry=countries[countryIndex][itemIndex];
										midlet.submitCanvas=new SubmitCanvas(midlet);
										midlet.submitCanvas.init();
										midlet.display.setCurrent(midlet.submitCanvas);
									}									
									return;
				
		}
		// raw key codes: soft keys, '*', '#' and the number pad
		switch(key)
		{				
			// Left soft key codes -21 and 21 and '*': from the "HOF" or "wannacompete" screens
			// they create and show a new score canvas, and elsewhere they do nothing.
			case -21:
			case 21:
			case '*':
						if(menuState.equals("HOF"))
						{
							midlet.globalScoreCanvas=new GlobalScoreCanvas(midlet);
							midlet.display.setCurrent(midlet.globalScoreCanvas);
						}
						else if(menuState.equals("wannacompete"))
						{
							midlet.competeCanvas=new CompeteCanvas(midlet);
							midlet.display.setCurrent(midlet.competeCanvas);
						}
						
						break;
			// Right soft key codes and '#' return to the main menu from any state, keeping
			// selectedIndex and scrollOffset as they were.
			case -22:
			case 22:
			case '#':
						menuState="menu";
						break;
			// '2' repeats UP for devices where the digit carries no game action, including the
			// wrap, the picker rows and the scroll direction.
			case '2':
						if(menuState.equals("menu"))
						{
							selectedIndex--;
							if (selectedIndex<0){
								selectedIndex=mainMenuItems.length-1;
							}										
						}
						else if(menuState.equals("submenu"))
						{
							selectedIndex--;
							if (selectedIndex<0){
								selectedIndex=subMenuItems.length-1;
							}										
						}
						else if(menuState.equals("setcountry"))
						{
							if(countryIndex==0)
							{
								if(itemIndex<=0)
									itemIndex=country.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==1)
							{
								if(itemIndex<=0)
									itemIndex=country1.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==2)
							{
								if(itemIndex<=0)
									itemIndex=country2.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==3)
							{
								if(itemIndex<=0)
									itemIndex=country3.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==4)
							{
								if(itemIndex<=0)
									itemIndex=country4.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==5)
							{
								if(itemIndex<=0)
									itemIndex=country5.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==6)
							{
								if(itemIndex<=0)
									itemIndex=country6.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==7)
							{
								if(itemIndex<=0)
									itemIndex=country7.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==8)
							{
								if(itemIndex<=0)
									itemIndex=country8.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==9)
							{
								if(itemIndex<=0)
									itemIndex=country9.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==10)
							{
								if(itemIndex<=0)
									itemIndex=country10.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==11)
							{
								if(itemIndex<=0)
									itemIndex=country11.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==12)
							{
								if(itemIndex<=0)
									itemIndex=country12.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==13)
							{
								if(itemIndex<=0)
									itemIndex=country13.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==14)
							{
								if(itemIndex<=0)
									itemIndex=country14.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==15)
							{
								if(itemIndex<=0)
									itemIndex=country15.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==16)
							{
								if(itemIndex<=0)
									itemIndex=country16.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==17)
							{
								if(itemIndex<=0)
									itemIndex=country17.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==18)
							{
								if(itemIndex<=0)
									itemIndex=country18.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==19)
							{
								if(itemIndex<=0)
									itemIndex=country19.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==20)
							{
								if(itemIndex<=0)
									itemIndex=country20.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==21)
							{
								if(itemIndex<=0)
									itemIndex=country21.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==22)
							{
								if(itemIndex<=0)
									itemIndex=country22.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==23)
							{
								if(itemIndex<=0)
									itemIndex=country23.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==24)
							{
								if(itemIndex<=0)
									itemIndex=country24.length-1;
								else
									itemIndex--;
							}
							else if(countryIndex==25)
							{
								if(itemIndex<=0)
									itemIndex=country25.length-1;
								else
									itemIndex--;
							}
						}		
						if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
							scrollDirection=1;
						return;
			// '8' repeats DOWN in the same way, for menus, picker rows and scrolling.
			case '8':
						if(menuState.equals("menu"))
						{
							selectedIndex++;
							if (selectedIndex>(mainMenuItems.length-1))
								selectedIndex=0;										
						}
						else if(menuState.equals("submenu"))
						{
							selectedIndex++;
							if (selectedIndex>(subMenuItems.length-1))
								selectedIndex=0;
						}
						else if(menuState.equals("setcountry"))
						{
		// Track movements in the menu
							if(countryIndex==0)
							{
								if(itemIndex>=country.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==1)
							{
								if(itemIndex>=country1.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==2)
							{
								if(itemIndex>=country2.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==3)
							{
								if(itemIndex>=country3.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==4)
							{
								if(itemIndex>=country4.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==5)
							{
								if(itemIndex>=country5.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==6)
							{
								if(itemIndex>=country6.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==7)
							{
								if(itemIndex>=country7.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==8)
							{
								if(itemIndex>=country8.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==9)
							{
								if(itemIndex>=country9.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==10)
							{
								if(itemIndex>=country10.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==11)
							{
								if(itemIndex>=country11.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==12)
							{
								if(itemIndex>=country12.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==13)
							{
								if(itemIndex>=country13.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==14)
							{
								if(itemIndex>=country14.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==15)
							{
								if(itemIndex>=country15.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==16)
							{
								if(itemIndex>=country16.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==17)
							{
								if(itemIndex>=country17.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==18)
							{
								if(itemIndex>=country18.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==19)
							{
								if(itemIndex>=country19.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==20)
							{
								if(itemIndex>=country20.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==21)
							{
								if(itemIndex>=country21.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==22)
							{
								if(itemIndex>=country22.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==23)
							{
								if(itemIndex>=country23.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==24)
							{
								if(itemIndex>=country24.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
							else if(countryIndex==25)
							{
								if(itemIndex>=country25.length-1)
									itemIndex=0;
								else
									itemIndex++;
							}
						}		
						if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
							scrollDirection=2;
						return;
			// '4' and '6' repeat LEFT and RIGHT, with the same letter wrap and the same itemIndex
			// reset in every state.
			case '4':
						if(menuState.equals("setcountry"))
						{
							if(countryIndex<=0)
								countryIndex=countryIndex+25;
							else
								countryIndex--;
							
						}
						
						itemIndex=0;					
						return;
			case '6':
						if(menuState.equals("setcountry"))
						{
							if(countryIndex>=25)
								countryIndex=0;
							else
								countryIndex++;
							
						}
						
						itemIndex=0;					
						return;
			// '5' repeats FIRE, with the same intro skip and the same dispatch for the menu,
			// submenu and picker.
			case '5':
						if(menuState.equals("intro"))
						{
							menuState="menu";
						}
							else if(menuState.equals("menu"))
							{
								if(selectedIndex==0)
								{
									midlet.gameCanvas.gameStarted=1;
									if(midlet.gameCanvas.gameOver==1)
									{
										midlet.gameCanvas.resetGame();
										midlet.gameCanvas.gameOver=0;												
									}											
									midlet.display.setCurrent(midlet.gameCanvas);
								}
								else if(selectedIndex==1)
								{
									scrollOffset=0;
									menuState="instruction";
								}
								else if(selectedIndex==2)
								{
									if(mainMenuItems[selectedIndex].equals("Sound(on)"))
									{												
										mainMenuItems[selectedIndex]="Sound(off)";
										midlet.gameCanvas.soundOn=false;
									}
									else if(mainMenuItems[selectedIndex].equals("Sound(off)"))
									{
										mainMenuItems[selectedIndex]="Sound(on)";
										midlet.gameCanvas.soundOn=true;
									}
								}
								else if(selectedIndex==3)
									menuState="topscore";
								else if(selectedIndex==4)
								{
									scrollOffset=0;
									menuState="about";
								}
								else if(selectedIndex==5)
									exitApp();										
							}
							else if(menuState.equals("submenu"))
							{
								if(selectedIndex==0)
								{
									midlet.display.setCurrent(midlet.gameCanvas);
								}
								else if(selectedIndex==1)
								{
									midlet.gameCanvas.resetGame();
									midlet.gameCanvas.gameOver=0;
									midlet.display.setCurrent(midlet.gameCanvas);
								}
								else if(selectedIndex==2)
								{											
									menuState="menu";
									selectedIndex=0;
								}
								else if(selectedIndex==3)
								{
									exitApp();
								}
							}
							else if(menuState.equals("setcountry"))
							{
								
								midlet.selectedCountry=countries[countryIndex][itemIndex];
								midlet.submitCanvas=new SubmitCanvas(midlet);
								midlet.submitCanvas.init();
								midlet.display.setCurrent(midlet.submitCanvas);
							}
						// The break ends the method just as the returns in the other cases do.
						break;
		} 
	}
	/**
	 * Set by input and read by paint: 0 still, 1 scrolling toward the top (scrollOffset rising to
	 * 0), 2 toward the bottom; paint moves the text 5 pixels per frame while it is nonzero.
	 */
	int scrollDirection;	
	/**
	 * The keypad zones of pointerPressed that act, in its order, each with the key that its taps
	 * stand for: x from, x to, y from, y to, key.
	 */
	static final int[][] keypadZones=
	{	{48,85,228,300,'4'},{152,189,228,300,'6'},{81,158,213,246,'2'},{81,158,283,316,'8'},
		{0,42,186,241,'*'},{198,240,186,241,'#'},{85,154,245,283,'5'},{0,25,161,345,'*'},
		{0,25,34,59,'2'},{0,25,99,124,'4'},{0,25,131,156,'5'},{213,240,2,25,'6'},
		{213,240,64,87,'8'},{213,240,161,184,'#'}
	};
	/**
	 * The key that a tap on the overlay's keypad stands for, so that the other screens take taps
	 * as this one does: '2', '8', '4', '6' and '5' for UP, DOWN, LEFT, RIGHT and FIRE, '*' and '#'
	 * for the soft keys, 0 outside the zones.
	 */
	static int keypadKey(int xPos,int yPos)
	{
		// Bounds are exclusive and zones are tried in array order, so the first match wins; a tap
		// at (48, 250) sits on the edge of the '4' zone and returns 0, while (10, 200) lies in two
		// '*' zones and takes the first.
		for(int ii=0;ii<keypadZones.length;ii++)
			if(xPos>keypadZones[ii][0]&&xPos<keypadZones[ii][1]&&yPos>keypadZones[ii][2]&&yPos<keypadZones[ii][3])
				return keypadZones[ii][4];
		// 0 matches none of the key codes that the handlers act on.
		return 0;
	}
	/**
	 * Maps a tap to the same actions as the keys, testing zones in a fixed order with exclusive
	 * bounds in canvas coordinates, which paint's 32-pixel shift does not affect. The acting zones
	 * are the same rectangles, in the same order, as keypadZones; the zones that only return leave
	 * all state unchanged.
	 */
	public void pointerPressed(int xPos, int yPos)
	 {
        // Centre-pad left, acting as LEFT: the picker letter wraps, and itemIndex resets in every
        // state.
        if(xPos>48&&xPos<85&&yPos>228&&yPos<300)
        {
        	
        	if(menuState.equals("setcountry"))
			{
				if(countryIndex<=0)
					countryIndex=countryIndex+25;
				else
					countryIndex--;
				
			}
			
			itemIndex=0;	
			return;
        }
        else if(xPos>152&&xPos<189&&yPos>228&&yPos<300)
        {
        	// Centre-pad right, acting as RIGHT.
        	if(menuState.equals("setcountry"))
			{
				if(countryIndex>=25)
					countryIndex=0;
				else
					countryIndex++;
				
			}
			
			itemIndex=0;
			return;
        }        
        else if(xPos>81&&xPos<158&&yPos>213&&yPos<246)
        {
        	// Centre-pad up, acting as UP, including the wrap of the highlighted row and of the
        	// picker row.
        	if(menuState.equals("menu"))
			{
				selectedIndex--;
				if (selectedIndex<0){
					selectedIndex=mainMenuItems.length-1;
				}										
			}
			
			else if(menuState.equals("submenu"))
			{
				selectedIndex--;
				if (selectedIndex<0){
					selectedIndex=subMenuItems.length-1;
				}										
			}
			else if(menuState.equals("setcountry"))
			{
				if(countryIndex==0)
				{
					if(itemIndex<=0)
						itemIndex=country.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==1)
				{
					if(itemIndex<=0)
						itemIndex=country1.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==2)
				{
					if(itemIndex<=0)
						itemIndex=country2.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==3)
				{
					if(itemIndex<=0)
						itemIndex=country3.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==4)
				{
					if(itemIndex<=0)
						itemIndex=country4.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==5)
				{
					if(itemIndex<=0)
						itemIndex=country5.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==6)
				{
					if(itemIndex<=0)
						itemIndex=country6.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==7)
				{
					if(itemIndex<=0)
						itemIndex=country7.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==8)
				{
					if(itemIndex<=0)
						itemIndex=country8.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==9)
				{
					if(itemIndex<=0)
						itemIndex=country9.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==10)
				{
					if(itemIndex<=0)
						itemIndex=country10.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==11)
				{
					if(itemIndex<=0)
						itemIndex=country11.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==12)
				{
					if(itemIndex<=0)
						itemIndex=country12.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==13)
				{
					if(itemIndex<=0)
						itemIndex=country13.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==14)
				{
					if(itemIndex<=0)
						itemIndex=country14.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==15)
				{
					if(itemIndex<=0)
						itemIndex=country15.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==16)
				{
					if(itemIndex<=0)
						itemIndex=country16.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==17)
				{
					if(itemIndex<=0)
						itemIndex=country17.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==18)
				{
					if(itemIndex<=0)
						itemIndex=country18.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==19)
				{
					if(itemIndex<=0)
						itemIndex=country19.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==20)
				{
					if(itemIndex<=0)
						itemIndex=country20.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==21)
				{
					if(itemIndex<=0)
						itemIndex=country21.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==22)
				{
					if(itemIndex<=0)
						itemIndex=country22.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==23)
				{
					if(itemIndex<=0)
						itemIndex=country23.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==24)
				{
					if(itemIndex<=0)
						itemIndex=country24.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==25)
				{
					if(itemIndex<=0)
						itemIndex=country25.length-1;
					else
						itemIndex--;
				}
			}		
			// Starts scrolling up; a release in this zone, handled by pointerReleased, stops it.
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=1;
			
			return;
        }
        else if(xPos>81&&xPos<158&&yPos>283&&yPos<316)
        {
        	// Centre-pad down, acting as DOWN.
        	if(menuState.equals("menu"))
			{
				selectedIndex++;
				if (selectedIndex>(mainMenuItems.length-1))
					selectedIndex=0;										
			}
			else if(menuState.equals("submenu"))
			{
				selectedIndex++;
				if (selectedIndex>(subMenuItems.length-1))
					selectedIndex=0;
			}
			else if(menuState.equals("setcountry"))
			{
// Track movements in the menu
				if(countryIndex==0)
				{
					if(itemIndex>=country.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==1)
				{
					if(itemIndex>=country1.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==2)
				{
					if(itemIndex>=country2.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==3)
				{
					if(itemIndex>=country3.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==4)
				{
					if(itemIndex>=country4.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==5)
				{
					if(itemIndex>=country5.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==6)
				{
					if(itemIndex>=country6.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==7)
				{
					if(itemIndex>=country7.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==8)
				{
					if(itemIndex>=country8.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==9)
				{
					if(itemIndex>=country9.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==10)
				{
					if(itemIndex>=country10.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==11)
				{
					if(itemIndex>=country11.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==12)
				{
					if(itemIndex>=country12.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==13)
				{
					if(itemIndex>=country13.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==14)
				{
					if(itemIndex>=country14.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==15)
				{
					if(itemIndex>=country15.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==16)
				{
					if(itemIndex>=country16.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==17)
				{
					if(itemIndex>=country17.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==18)
				{
					if(itemIndex>=country18.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==19)
				{
					if(itemIndex>=country19.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==20)
				{
					if(itemIndex>=country20.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==21)
				{
					if(itemIndex>=country21.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==22)
				{
					if(itemIndex>=country22.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==23)
				{
					if(itemIndex>=country23.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==24)
				{
					if(itemIndex>=country24.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==25)
				{
					if(itemIndex>=country25.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
			}		
			// Starts scrolling down until a release lands in one of the up or down zones.
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=2;
			
			return;
        }
        else if(xPos>0&&xPos<42&&yPos>186&&yPos<241)
        {
        	
        	// The area left of the pad acts as '*'.
        	if(menuState.equals("HOF"))
			{
				midlet.globalScoreCanvas=new GlobalScoreCanvas(midlet);
				midlet.display.setCurrent(midlet.globalScoreCanvas);
			}
			else if(menuState.equals("wannacompete"))
			{
				midlet.competeCanvas=new CompeteCanvas(midlet);
				midlet.display.setCurrent(midlet.competeCanvas);
			}
			
			return;
        }
        else if(xPos>198&&xPos<240&&yPos>186&&yPos<241)
        {
        	// The area right of the pad acts as '#', returning to the main menu from any state.
        	menuState="menu";
        	return;
        }
        else if(xPos>85&&xPos<154&&yPos>245&&yPos<283)
        {
        	// The pad centre acts as FIRE, with the same dispatch as the key handler.
        	if(menuState.equals("intro"))
			{
				menuState="menu";
			}
				else if(menuState.equals("menu"))
				{
					if(selectedIndex==0)
					{
						midlet.gameCanvas.gameStarted=1;
						if(midlet.gameCanvas.gameOver==1)
						{
							midlet.gameCanvas.resetGame();
							midlet.gameCanvas.gameOver=0;												
						}											
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==1)
					{
						scrollOffset=0;
						menuState="instruction";
					}
					else if(selectedIndex==2)
					{
						if(mainMenuItems[selectedIndex].equals("Sound(on)"))
						{												
							mainMenuItems[selectedIndex]="Sound(off)";
							midlet.gameCanvas.soundOn=false;
						}
						else if(mainMenuItems[selectedIndex].equals("Sound(off)"))
						{
							mainMenuItems[selectedIndex]="Sound(on)";
							midlet.gameCanvas.soundOn=true;
						}
					}
					else if(selectedIndex==3)
						menuState="topscore";
					else if(selectedIndex==4)
					{
						scrollOffset=0;
						menuState="about";
					}
					else if(selectedIndex==5)
						exitApp();										
				}
				else if(menuState.equals("submenu"))
				{
					if(selectedIndex==0)
					{
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==1)
					{
						midlet.gameCanvas.resetGame();
						midlet.gameCanvas.gameOver=0;
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==2)
					{											
						menuState="menu";
						selectedIndex=0;
					}
					else if(selectedIndex==3)
					{
						exitApp();
					}
				}
				else if(menuState.equals("setcountry"))
				{
					
					midlet.selectedCountry=countries[countryIndex][itemIndex];
					midlet.submitCanvas=new SubmitCanvas(midlet);
					midlet.submitCanvas.init();
					midlet.display.setCurrent(midlet.submitCanvas);
				}   
        	return;
        }
        else if(xPos>202&&xPos<240&&yPos>249&&yPos<268)
        {
        	// Taps here change nothing, as in every zone below whose block only returns.
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>161&&yPos<345)
        {
        	
        	// The long strip of the left column acts as '*'.
        	if(menuState.equals("HOF"))
			{
				midlet.globalScoreCanvas=new GlobalScoreCanvas(midlet);
				midlet.display.setCurrent(midlet.globalScoreCanvas);
			}
			else if(menuState.equals("wannacompete"))
			{
				midlet.competeCanvas=new CompeteCanvas(midlet);
				midlet.display.setCurrent(midlet.competeCanvas);
			}
			
        	return;
        }
        
        else if(xPos>0&&xPos<25&&yPos>2&&yPos<27)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>34&&yPos<59)
        {            
			// Left column up button, acting as UP.
			if(menuState.equals("menu"))
			{
				selectedIndex--;
				if (selectedIndex<0){
					selectedIndex=mainMenuItems.length-1;
				}										
			}
			
			else if(menuState.equals("submenu"))
			{
				selectedIndex--;
				if (selectedIndex<0){
					selectedIndex=subMenuItems.length-1;
				}										
			}
			else if(menuState.equals("setcountry"))
			{
				if(countryIndex==0)
				{
					if(itemIndex<=0)
						itemIndex=country.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==1)
				{
					if(itemIndex<=0)
						itemIndex=country1.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==2)
				{
					if(itemIndex<=0)
						itemIndex=country2.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==3)
				{
					if(itemIndex<=0)
						itemIndex=country3.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==4)
				{
					if(itemIndex<=0)
						itemIndex=country4.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==5)
				{
					if(itemIndex<=0)
						itemIndex=country5.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==6)
				{
					if(itemIndex<=0)
						itemIndex=country6.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==7)
				{
					if(itemIndex<=0)
						itemIndex=country7.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==8)
				{
					if(itemIndex<=0)
						itemIndex=country8.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==9)
				{
					if(itemIndex<=0)
						itemIndex=country9.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==10)
				{
					if(itemIndex<=0)
						itemIndex=country10.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==11)
				{
					if(itemIndex<=0)
						itemIndex=country11.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==12)
				{
					if(itemIndex<=0)
						itemIndex=country12.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==13)
				{
					if(itemIndex<=0)
						itemIndex=country13.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==14)
				{
					if(itemIndex<=0)
						itemIndex=country14.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==15)
				{
					if(itemIndex<=0)
						itemIndex=country15.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==16)
				{
					if(itemIndex<=0)
						itemIndex=country16.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==17)
				{
					if(itemIndex<=0)
						itemIndex=country17.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==18)
				{
					if(itemIndex<=0)
						itemIndex=country18.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==19)
				{
					if(itemIndex<=0)
						itemIndex=country19.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==20)
				{
					if(itemIndex<=0)
						itemIndex=country20.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==21)
				{
					if(itemIndex<=0)
						itemIndex=country21.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==22)
				{
					if(itemIndex<=0)
						itemIndex=country22.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==23)
				{
					if(itemIndex<=0)
						itemIndex=country23.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==24)
				{
					if(itemIndex<=0)
						itemIndex=country24.length-1;
					else
						itemIndex--;
				}
				else if(countryIndex==25)
				{
					if(itemIndex<=0)
						itemIndex=country25.length-1;
					else
						itemIndex--;
				}
			}		
			// Sets the upward scroll, as the centre-pad up zone does.
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=1;
			
			return;
        }
        else if(xPos>0&&xPos<25&&yPos>66&&yPos<91)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>99&&yPos<124)
        {
        	
        	// Left column button acting as LEFT.
        	if(menuState.equals("setcountry"))
			{
				if(countryIndex<=0)
					countryIndex=countryIndex+25;
				else
					countryIndex--;
				
			}
			
			itemIndex=0;
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>131&&yPos<156)
        {
        	// Left column button acting as FIRE.
        	if(menuState.equals("intro"))
			{
				menuState="menu";
			}
				else if(menuState.equals("menu"))
				{
					if(selectedIndex==0)
					{
						midlet.gameCanvas.gameStarted=1;
						if(midlet.gameCanvas.gameOver==1)
						{
							midlet.gameCanvas.resetGame();
							midlet.gameCanvas.gameOver=0;												
						}											
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==1)
					{
						scrollOffset=0;
						menuState="instruction";
					}
					else if(selectedIndex==2)
					{
						if(mainMenuItems[selectedIndex].equals("Sound(on)"))
						{												
							mainMenuItems[selectedIndex]="Sound(off)";
							midlet.gameCanvas.soundOn=false;
						}
						else if(mainMenuItems[selectedIndex].equals("Sound(off)"))
						{
							mainMenuItems[selectedIndex]="Sound(on)";
							midlet.gameCanvas.soundOn=true;
						}
					}
					else if(selectedIndex==3)
						menuState="topscore";
					else if(selectedIndex==4)
					{
						scrollOffset=0;
						menuState="about";
					}
					else if(selectedIndex==5)
						exitApp();										
				}
				else if(menuState.equals("submenu"))
				{
					if(selectedIndex==0)
					{
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==1)
					{
						midlet.gameCanvas.resetGame();
						midlet.gameCanvas.gameOver=0;
						midlet.display.setCurrent(midlet.gameCanvas);
					}
					else if(selectedIndex==2)
					{											
						menuState="menu";
						selectedIndex=0;
					}
					else if(selectedIndex==3)
					{
						exitApp();
					}
				}
				else if(menuState.equals("setcountry"))
				{
					
					midlet.selectedCountry=countries[countryIndex][itemIndex];
					midlet.submitCanvas=new SubmitCanvas(midlet);
					midlet.submitCanvas.init();
					midlet.display.setCurrent(midlet.submitCanvas);
				}		
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>2&&yPos<25)
        {
        	
        	// Right column button acting as RIGHT.
        	if(menuState.equals("setcountry"))
			{
				if(countryIndex>=25)
					countryIndex=0;
				else
					countryIndex++;
				
			}
			
			itemIndex=0;
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>33&&yPos<56)
        {
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>64&&yPos<87)
        {
        	// Right column button acting as DOWN.
        	if(menuState.equals("menu"))
			{
				selectedIndex++;
				if (selectedIndex>(mainMenuItems.length-1))
					selectedIndex=0;										
			}
			else if(menuState.equals("submenu"))
			{
				selectedIndex++;
				if (selectedIndex>(subMenuItems.length-1))
					selectedIndex=0;
			}
			else if(menuState.equals("setcountry"))
			{
// Track movements in the menu
				if(countryIndex==0)
				{
					if(itemIndex>=country.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==1)
				{
					if(itemIndex>=country1.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==2)
				{
					if(itemIndex>=country2.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==3)
				{
					if(itemIndex>=country3.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==4)
				{
					if(itemIndex>=country4.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==5)
				{
					if(itemIndex>=country5.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==6)
				{
					if(itemIndex>=country6.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==7)
				{
					if(itemIndex>=country7.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==8)
				{
					if(itemIndex>=country8.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==9)
				{
					if(itemIndex>=country9.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==10)
				{
					if(itemIndex>=country10.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==11)
				{
					if(itemIndex>=country11.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==12)
				{
					if(itemIndex>=country12.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==13)
				{
					if(itemIndex>=country13.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==14)
				{
					if(itemIndex>=country14.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==15)
				{
					if(itemIndex>=country15.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==16)
				{
					if(itemIndex>=country16.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==17)
				{
					if(itemIndex>=country17.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==18)
				{
					if(itemIndex>=country18.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==19)
				{
					if(itemIndex>=country19.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==20)
				{
					if(itemIndex>=country20.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==21)
				{
					if(itemIndex>=country21.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==22)
				{
					if(itemIndex>=country22.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==23)
				{
					if(itemIndex>=country23.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==24)
				{
					if(itemIndex>=country24.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
				else if(countryIndex==25)
				{
					if(itemIndex>=country25.length-1)
						itemIndex=0;
					else
						itemIndex++;
				}
			}		
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=2;
			
			return;
        }
        
        else if(xPos>213&&xPos<240&&yPos>96&&yPos<119)
        {
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>129&&yPos<152)
        {
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>161&&yPos<184)
        {
        	// Right column button acting as '#', returning to the main menu.
        	menuState="menu";
        	return;
        }
        
        
    }
 
    /**
     * The UP and DOWN game actions and the raw '2' and '8' stop scrolling. A key held on a screen
     * sets direction, and release is what clears it, so any key that starts a scroll must also
     * reach here.
     */
    public void keyReleased(int key) {
		// Raw '2' and '8' clear the direction in every state, covering devices where those digits
		// carry no game action; the switch below clears it for the UP and DOWN actions only on the
		// scrolling pages.
		if(key=='2'||key=='8')
			scrollDirection=0;
		switch(getGameAction(key))
		{
		// A '2' that also maps to UP passes both tests, which both set the same value.
		case Canvas.UP: if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
							scrollDirection=0;
						break;
        case Canvas.DOWN:if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
							scrollDirection=0;
						break;
		}
	}	
    /**
     * Stops scrolling when a touch is released inside one of the four up or down zones on a
     * scrolling page; a release anywhere else leaves scrollDirection as it was, and every other
     * zone only returns.
     */
    public void pointerReleased(int xPos, int yPos)
    {
       if(xPos>48&&xPos<85&&yPos>228&&yPos<300)
        {
        	
        	
        	return;
        }
        else if(xPos>152&&xPos<189&&yPos>228&&yPos<300)
        {
        	
        	return;
        }        
        else if(xPos>81&&xPos<158&&yPos>213&&yPos<246)
        {
        	
        	// Centre-pad up and down zones clear the scroll direction that pointerPressed set.
        	if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=0;
			
			return;
        }
        else if(xPos>81&&xPos<158&&yPos>283&&yPos<316)
        {
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=0;
			
			return;

        }
        else if(xPos>0&&xPos<42&&yPos>186&&yPos<241)
        {
        	return;
        }
        else if(xPos>198&&xPos<240&&yPos>186&&yPos<241)
        {
        	return;
        }
        else if(xPos>85&&xPos<154&&yPos>245&&yPos<283)
        {
        	return;
        }
        else if(xPos>202&&xPos<240&&yPos>249&&yPos<268)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>161&&yPos<345)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>2&&yPos<27)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>34&&yPos<59)
        {
			// Left column up zone; clearing here stops the scroll that its press started.
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=0;
			
			return;
        }
        else if(xPos>0&&xPos<25&&yPos>66&&yPos<91)
        {
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>99&&yPos<124)
        {
        	
        	return;
        }
        else if(xPos>0&&xPos<25&&yPos>131&&yPos<156)
        {
        	
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>2&&yPos<25)
        {
        	
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>33&&yPos<56)
        {
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>64&&yPos<87)
        {
			// Right column down zone, clearing the downward scroll.
			if(menuState.equals("instruction")||menuState.equals("about")||menuState.equals("setcountry")||menuState.equals("wannacompete"))
				scrollDirection=0;
			
			return;
        }
        
        else if(xPos>213&&xPos<240&&yPos>96&&yPos<119)
        {
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>129&&yPos<152)
        {
        	
        	return;
        }
        else if(xPos>213&&xPos<240&&yPos>161&&yPos<184)
        {
        	
        	return;
        }
    	
    }
	/**
	 * Ends the MIDlet: destroyApp releases what it holds, such as its repaint thread, as
	 * notifyDestroyed expects of a MIDlet that ends itself.
	 */
	void exitApp()
	{
		// With unconditional set to true, destroyApp may not decline by throwing
		// MIDletStateChangeException; notifyDestroyed then tells the application manager that the
		// MIDlet has ended, and the manager does not call destroyApp again.
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
