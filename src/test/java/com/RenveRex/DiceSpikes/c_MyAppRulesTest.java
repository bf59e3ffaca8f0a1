/*
 * Pins the rules under the jobs: the state file's layout and checksums, key mapping, score
 * ranking, number text, random range, the sprite buffer's cap, text layout, hit areas, sound
 * channels and analogue ramps. Most tests call one app method directly on a freshly created app
 * and check its fields, not playing frames.
 */
package com.RenveRex.DiceSpikes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

/*
 * The rules, branches and error paths that the jobs rest on.
 */
class c_MyAppRulesTest extends GameDriver{
	String[] saved() throws IOException{
		return Files.readString(state).split("\\|",-1);
	}
	void load(String[] fields) throws IOException{
		Files.writeString(state,String.join("|",fields));
		app.p_Load();
	}

	@Test
	void saveWritesChecksummedBlocksAndPacksBadges32ToAWord() throws IOException{
		create();
		app.m_Set[1]=3;
		app.m_Set[2]=5;
		app.m_Badge[0]=true;
		app.m_Badge[33]=true;
		app.m_Badge[255]=true;
		app.m_High[10]=7;
		app.m_High[40]=2;
		app.p_Save();
		String[] f=saved();
		// 25 settings and a checksum, 8 badge words and a checksum, 8 blocks of 20 and a checksum, a trailing "|"
		assertEquals(26+9+8*21+1,f.length);
		assertEquals("",f[f.length-1]);
		// The settings checksum sums i*m_Set[i]: with m_Set 1 and 2 at 3 and 5 and the defaults
		// (m_Set 5 at 1, 10 and 11 at 64, 12 at 10, 14 at 1) it is 3+10+5+640+704+120+14 = 1496.
		assertEquals(String.valueOf(1*3+2*5+5*1+10*64+11*64+12*10+14*1),f[25]);
		assertEquals("1",f[26]);
		assertEquals("2",f[27]);
		// Badge n is bit n%32 of word n/32: badge 0 makes word 0 equal 1, badge 33 makes word 1
		// equal 2, and badge 255 sets bit 31 of word 7, which is written as a negative number; the
		// checksum is the words' int sum.
		assertEquals(String.valueOf(1<<31),f[33]);
		assertEquals(String.valueOf(1+2+(1<<31)),f[34]);
		// block 1 weights its pair h=0 by 4 and 1+0+3
		assertEquals(String.valueOf(7*4+2*4),f[35+21+20]);
		create();
		assertTrue(app.m_Badge[33] && app.m_Badge[255] && !app.m_Badge[32]);
	}

	@Test
	void aBadChecksumResetsOnlyItsBlock() throws IOException{
		create();
		app.m_Set[5]=3;
		app.m_Badge[3]=true;
		app.m_High[0]=11;
		app.m_High[10]=22;
		app.m_High[20]=33;
		app.p_Save();
		String[] good=saved();

		// Each bad checksum resets only its own block: a wrong settings sum restores sound 1 but
		// keeps badges and scores, a wrong badge sum clears the badges only, and a wrong type-2
		// sum zeroes m_High[10] while types 1 and 3 stay.
		String[] f=good.clone();
		f[25]="1";
		load(f);
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[3]);
		assertEquals(22,app.m_High[10]);

		f=good.clone();
		f[34]="0";
		load(f);
		assertEquals(3,app.m_Set[5]);
		assertFalse(app.m_Badge[3]);

		f=good.clone();
		f[35+21+20]="0";
		load(f);
		assertArrayEquals(new int[]{11,0,33},new int[]{app.m_High[0],app.m_High[10],app.m_High[20]});
	}

	@Test
	void aShortOrEmptyStateLoadsNothing() throws IOException{
		create();
		assertEquals(1,app.m_Set[5]);
		// Twenty-five fields with no checksum, and an empty file, both load nothing and leave
		// sound at its default 1.
		String[] f=new String[25];
		java.util.Arrays.fill(f,"3");
		load(f);
		assertEquals(1,app.m_Set[5]);
		load(new String[]{""});
		assertEquals(1,app.m_Set[5]);
		assertEquals(0,app.m_High[0]);
	}

	@Test
	void playKeyReadsEachActionsKeysWithAndWithoutICade(){
		create();
		int[][] keys={{0,UP},{0,87},{3,LEFT},{3,65},{5,RIGHT},{5,68},{8,DOWN},{8,83},{10,Z},{10,32},{10,ENTER},{11,88},{12,67},{13,86},{99,ESC},{99,46}};
		for(int[] k : keys){
			key(k[1],true);
			assertEquals(1,app.p_PlayKey(k[0],1,-1),"action "+k[0]+" key "+k[1]);
			assertEquals(4,app.p_PlayKeyAll(k[0],1),"action "+k[0]+" key "+k[1]);
			bb_.g_iCadeControls=1;
			boolean letter=k[1]>=65 && k[1]<=90;
			// With iCade on and a third argument of 0 the letter keys no longer count; arrows,
			// ESC, Space, Enter and Delete still do.
			assertEquals(letter ? 0 : 1,app.p_PlayKey(k[0],1,0),"iCade action "+k[0]+" key "+k[1]);
			bb_.g_iCadeControls=0;
			key(k[1],false);
			assertEquals(0,app.p_PlayKey(k[0],1,-1));
		}
		app.m_but[14]=2;
		assertEquals(1,app.p_PlayKey(14,1,0));
		bb_.g_iCadeControls=1;
		assertEquals(2,app.p_PlayKey(14,1,-1));
		assertEquals(0,app.p_PlayKey(42,1,-1));
	}

	@Test
	void loadMenuPutsATieBelowAndTheLastListTakesEveryScore(){
		create();
		app.m_GameType=1;
		int[] top={50,40,30,20,10,9,8,7,6,5};
		System.arraycopy(top,0,app.m_High,0,10);
		// A score of 40 ties the second entry and goes in below it, pushing 5 off the end; a score
		// of 1 misses the top ten yet heads the recent list at m_High 30.
		app.m_Score=40;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{50,40,40,30,20,10,9,8,7,6},java.util.Arrays.copyOfRange(app.m_High,0,10));
		app.m_Score=1;
		app.p_LoadMenu();
		assertEquals(6,app.m_High[9]);
		assertArrayEquals(new int[]{1,40,0},java.util.Arrays.copyOfRange(app.m_High,30,33));
	}

	@Test
	void myNthCountsATieAsTheRankThatScoreDisplayStillShowsAhead(){
		create();
		frame();
		app.m_GameType=2;
		app.m_High[10]=50;
		app.m_High[11]=40;
		app.m_High[12]=30;
		app.m_Score=40;
		// At 40, tying the second entry, p_MyNth says 2nd and p_ScoreDisplay points at that tied
		// 40 at rank 2; at 45 it is still 2nd but the entry shown ahead is 50 at rank 1.
		assertEquals("2nd",app.p_MyNth());
		app.p_ScoreDisplay();
		assertEquals(2,app.m_a+1);
		assertEquals(40,app.m_b);
		app.m_Score=45;
		assertEquals("2nd",app.p_MyNth());
		app.p_ScoreDisplay();
		assertEquals(1,app.m_a+1);
		assertEquals(50,app.m_b);
		app.m_Score=-1;
		assertEquals("",app.p_MyNth());
	}

	@Test
	void numberTextHelpers(){
		create();
		// p_rstr pads on the left to the width and keeps only the last digits when the number is
		// longer: 1234 in 3 gives 234.
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("234",app.p_rstr(1234,3,"0"));
		assertEquals("         42",app.p_rstr(42,11," "));
		String[] nth={"","1st","2nd","3rd","4th","11th","12th","13th","21st","22nd","23rd","30th",""};
		int[] n={0,1,2,3,4,11,12,13,21,22,23,30,31};
		for(int i=0;i<n.length;i++){
			assertEquals(nth[i],app.p_Nth(n[i]));
		}
	}

	@Test
	void randIncludesBothEnds(){
		create();
		boolean[] seen=new boolean[8];
		for(int i=0;i<2000;i++){
			int r=app.p_Rand(4.0f,7.0f);
			assertTrue(r>=4 && r<=7);
			seen[r]=true;
		}
		assertTrue(seen[4] && seen[5] && seen[6] && seen[7]);
		app.p_SeedRnd(99);
		int a=app.p_Rand(0,1000);
		app.p_SeedRnd(99);
		assertEquals(a,app.p_Rand(0,1000));
	}

	@Test
	void theSpriteBufferDropsDrawsPastItsCap(){
		create();
		frame();
		app.p_CLS2D(0,0,0,1);
		for(int i=0;i<3000;i++){
			app.p_DrawImg(97,i,i,0);
		}
		app.p_Rect(0,0,1,1);
		// Each sprite takes 15 floats, so the buffer stops at 2499 entries, 37485 floats, and
		// p_OnRender must still run with it full.
		assertEquals(37485,app.m_sprtup);
		app.p_OnRender();
	}

	@Test
	void textBreaksTheLineAtBackslashN(){
		create();
		app.p_LoadFont(90,"fonts/shadow_editundo",7,10);
		app.p_ResetDraw();
		app.p_CLS2D(0,0,0,1);
		// The string holds a backslash and an n, which p_Text takes as a line break; each glyph's
		// float 6 is its character code minus 32, the next glyph is 7 to the right and the second
		// line starts at the same x, 10 lower.
		app.p_Text(100,50,"ab\\ncd",0,1,0);
		assertEquals(4*15,app.m_sprtup);
		float[] s=app.m_sprt;
		assertArrayEquals(new float[]{'a'-32,'b'-32,'c'-32,'d'-32},new float[]{s[6],s[21],s[36],s[51]});
		assertEquals(s[1],s[31],0.001f);
		assertEquals(s[2]+10,s[32],0.001f);
		assertEquals(s[1]+7,s[16],0.001f);
	}

	@Test
	void touchAndMouseInHitAreas(){
		create();
		app.m_td[0]=1;
		int[][] touch={{94,0},{95,1},{161,1},{162,0}};
		for(int[] t : touch){
			app.m_tx[0]=t[0];
			app.m_ty[0]=120;
			assertEquals(t[1],app.p_Touch(100,100,50,20),"x "+t[0]);
		}
		app.m_tx[0]=10;
		app.m_ty[0]=10;
		// p_MouseIn leaves out the far edges, so (10,10) misses a 10 by 10 box at the origin while
		// (1,1) hits; p_MouseIn_Radius takes (10,10), about 7.1 from (5,5), but not (1,1), about
		// 11.3 from (9,9).
		assertEquals(0,app.p_MouseIn(0,0,10,10));
		assertEquals(1,app.p_MouseIn_Radius(5,5,10,10));
		app.m_tx[0]=1;
		app.m_ty[0]=1;
		assertEquals(1,app.p_MouseIn(0,0,10,10));
		assertEquals(0,app.p_MouseIn_Radius(9,9,10,10));
		app.m_td[0]=0;
		assertEquals(0,app.p_MouseIn(0,0,10,10));
	}

	@Test
	void soundEffectsTakeTheNextChannelOnlyWhenTheSettingAllowsThem(){
		menu();
		// Sound settings 0 and 3 play no effects and leave m_LChan alone; at 2 the channel after
		// 23 is 0, and sound 50 takes no channel.
		for(int set : new int[]{0,3}){
			app.m_Set[5]=set;
			int before=app.m_LChan;
			app.p_PlaySFX(99,1,1,0);
			assertEquals(before,app.m_LChan);
		}
		app.m_Set[5]=2;
		app.m_LChan=23;
		app.p_PlaySFX(5,1.5f,0.5f,-1);
		assertEquals(0,app.m_LChan);
		assertSame(app.m_sfx[5],bb_audio.g_ChannelSound[0]);
		assertTrue(bb_audio.g_ChannelPlaying[0]);
		assertEquals(1.5f,bb_audio.g_ChannelRate[0]);
		assertEquals(0.5f,bb_audio.g_ChannelVolume[0]);
		assertEquals(-1.0f,bb_audio.g_ChannelPan[0]);
		app.p_PlaySFX(50,1,1,0);
		assertEquals(0,app.m_LChan);
	}

	@Test
	void playTuneMinusOneReplaysTheLastTune(){
		create();
		app.m_Set[5]=2;
		app.p_PlayTune("Fennel",1);
		assertEquals(0,bb_audio.g_MusicState);
		assertEquals("Fennel",app.m_LastTune);
		app.m_Set[5]=1;
		app.p_PlayTune("-1",1);
		assertEquals(1,bb_audio.g_MusicState);
		assertEquals("sfx/Fennel.ogg",bb_audio.g_Music);
		assertEquals(1,app.m_J_MusicPlaying);
	}

	@Test
	void analogueControlRampsHeldKeysAndClamps(){
		create();
		key(RIGHT,true);
		// Holding right adds 0.15 per call and holds at 1.0 after eight calls; releasing takes off
		// 0.2, to 0.8 first, and m_ControlX2 is 0 after six calls.
		app.p_AnalogueControl();
		assertEquals(0.15f,app.m_ControlX,0.001f);
		for(int i=0;i<7;i++){
			app.p_AnalogueControl();
		}
		assertEquals(1.0f,app.m_ControlX);
		assertEquals(1.0f,app.m_ControlX2);
		key(RIGHT,false);
		app.p_AnalogueControl();
		assertEquals(0.8f,app.m_ControlX,0.001f);
		for(int i=0;i<5;i++){
			app.p_AnalogueControl();
		}
		assertEquals(0.0f,app.m_ControlX2);
	}
}
