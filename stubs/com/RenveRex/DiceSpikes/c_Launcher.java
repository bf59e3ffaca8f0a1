package com.RenveRex.DiceSpikes;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/*
 * Stand-in for the Monkey X runtime: the host. It creates the app through bb_.bbMain, opens a
 * window, calls p_OnCreate once, then p_OnUpdate and p_OnRender at the update rate and shows
 * each frame. bb_app.g_SetDeviceWindow asks it for fullscreen or a window. Iconifying the
 * window suspends the app and restoring it resumes it. An error raised by bb_std_lang.error
 * ends the program, with status 0 when its message is empty.
 */
public class c_Launcher{
	static Frame g_Frame=null;
	static Canvas g_View=null;
	// 1 suspend, 2 resume: asked for by the window, done on the loop's thread
	static volatile int g_Pending=0;
	static boolean g_Suspended=false;
	public static void main(String[] t_args){
		bb_.bbMain();
		c_App t_app=bb_app.g_App;
		g_Open();
		try{
			t_app.p_OnCreate();
			long t_next=System.nanoTime();
			while(true){
				int t_pending=g_Pending;
				g_Pending=0;
				if(t_pending==1 && !g_Suspended){
					g_Suspended=true;
					t_app.p_OnSuspend();
				}
				if(t_pending==2 && g_Suspended){
					g_Suspended=false;
					t_app.p_OnResume();
				}
				if(!g_Suspended){
					if(g_View.getWidth()>0 && g_View.getHeight()>0){
						bb_app.g_Width=g_View.getWidth();
						bb_app.g_Height=g_View.getHeight();
					}
					bb_input.g_Poll();
					t_app.p_OnUpdate();
					t_app.p_OnRender();
					g_Show();
				}
				// A rate of 0 gives one update a second here, whereas Monkey treats an update rate
				// of 0 as updating as often as it can.
				t_next+=1000000000L/Math.max(1,bb_app.g_UpdateRate);
				long t_wait=t_next-System.nanoTime();
				if(t_wait>0){
					Thread.sleep(t_wait/1000000L,(int)(t_wait%1000000L));
				}else if(t_wait<-1000000000L){
					t_next=System.nanoTime();
				}
			}
		}catch(bb_std_lang.c_Error t_e){
			if(!t_e.getMessage().isEmpty()){
				System.err.println("Monkey Runtime Error : "+t_e.getMessage());
				System.exit(1);
			}
			System.exit(0);
		}catch(InterruptedException t_e){
			System.exit(1);
		}
	}
	static void g_Open(){
		g_Frame=new Frame("Game");
		g_View=new Canvas();
		g_View.setPreferredSize(new Dimension(bb_app.g_Width,bb_app.g_Height));
		g_View.setFocusable(true);
		g_View.setFocusTraversalKeysEnabled(false);
		g_Frame.add(g_View);
		g_Frame.pack();
		g_Frame.setResizable(true);
		g_Frame.setLocationRelativeTo(null);
		g_View.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){
				bb_input.g_SetKey(g_KeyCode(t_e),true);
			}
			public void keyReleased(KeyEvent t_e){
				bb_input.g_SetKey(g_KeyCode(t_e),false);
			}
			public void keyTyped(KeyEvent t_e){
				bb_input.g_PutChar(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent t_e){
				g_Pointer(t_e);
			}
			public void mouseReleased(MouseEvent t_e){
				g_Pointer(t_e);
			}
			public void mouseDragged(MouseEvent t_e){
				g_Pointer(t_e);
			}
			public void mouseMoved(MouseEvent t_e){
				g_Pointer(t_e);
			}
		};
		g_View.addMouseListener(t_mouse);
		g_View.addMouseMotionListener(t_mouse);
		g_Frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent t_e){
				// the close button is key 432
				bb_input.g_SetKey(432,true);
				bb_input.g_SetKey(432,false);
			}
			public void windowIconified(WindowEvent t_e){
				g_Pending=1;
			}
			public void windowDeiconified(WindowEvent t_e){
				g_Pending=2;
			}
		});
		g_Frame.setVisible(true);
		g_View.requestFocus();
	}
	// fills the screen, or gives back a window of the size asked for
	static void g_SetWindow(int t_width,int t_height,boolean t_fullscreen){
		GraphicsDevice t_screen=g_Frame.getGraphicsConfiguration().getDevice();
		t_screen.setFullScreenWindow(null);
		g_Frame.dispose();
		g_Frame.setUndecorated(t_fullscreen);
		if(t_fullscreen){
			t_screen.setFullScreenWindow(g_Frame);
		}else{
			g_View.setPreferredSize(new Dimension(t_width,t_height));
			g_Frame.pack();
			g_Frame.setLocationRelativeTo(null);
			g_Frame.setVisible(true);
		}
		g_View.requestFocus();
	}
	/**
	 * Only Enter and Delete are translated to Monkey's numbers. Other Java codes pass through
	 * unchanged, so keys where Java and Monkey differ, such as punctuation, arrive under Java's
	 * numbers, and any code of 512 or more becomes 0.
	 */
	static int g_KeyCode(KeyEvent t_e){
		int t_code=t_e.getKeyCode();
		if(t_code==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_code==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_code<512 ? t_code : 0;
	}
	/**
	 * Only the left button counts as down, reported as touch 0, so right and middle clicks, which
	 * Monkey reports as their own mouse buttons, never register.
	 */
	static void g_Pointer(MouseEvent t_e){
		bb_input.g_SetTouch(0,t_e.getX(),t_e.getY(),(t_e.getModifiersEx()&MouseEvent.BUTTON1_DOWN_MASK)!=0);
	}
	static void g_Show(){
		Graphics t_g=g_View.getGraphics();
		if(t_g!=null && bb_graphics.g_Canvas!=null){
			t_g.drawImage(bb_graphics.g_Canvas,0,0,null);
			t_g.dispose();
			Toolkit.getDefaultToolkit().sync();
		}
	}
}
