/*
 * Draws into an in-memory picture, g_Canvas, whose pixels tests can read, rather than onto a
 * device; g_Target makes it anew, all black, whenever the device size changes, which drops
 * everything drawn before.
 */
package com.RenveRex.DiceSpikes;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/*
 * Stand-in for the Monkey X runtime: the graphics module, drawn plainly with Java2D into
 * g_Canvas, a picture of the device size that the launcher shows in its window.
 */
class bb_graphics{
	static BufferedImage g_Canvas=null;
	static Graphics2D g_Gc=null;
	static Color g_Color=Color.WHITE;
	static float g_Alpha=1.0f;
	// the drawing target, made anew whenever the device size changes
	static Graphics2D g_Target(){
		if(g_Canvas==null || g_Canvas.getWidth()!=bb_app.g_DeviceWidth() || g_Canvas.getHeight()!=bb_app.g_DeviceHeight()){
			g_Canvas=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
			g_Gc=g_Canvas.createGraphics();
			g_Gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g_Gc.setColor(g_Color);
		g_Gc.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_Alpha));
		return g_Gc;
	}
	static int g_Channel(float t_value){
		return Math.max(0,Math.min(255,(int)t_value));
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_Color=new Color(g_Channel(t_r),g_Channel(t_g),g_Channel(t_b));
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_Alpha=Math.max(0.0f,Math.min(1.0f,t_alpha));
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Target().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// centred on x,y
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g_Target().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Target().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// Rotation is in degrees, anticlockwise on the screen, about the image's handle.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_Frames){
			return 0;
		}
		Graphics2D t_gc=g_Target();
		AffineTransform t_old=t_gc.getTransform();
		t_gc.translate(t_x,t_y);
		t_gc.rotate(-Math.toRadians(t_rotation));
		t_gc.scale(t_scaleX,t_scaleY);
		t_gc.translate(-t_image.m_HandleX,-t_image.m_HandleY);
		int t_sx=t_frame*t_image.m_Width;
		t_gc.drawImage(t_image.m_Pixels,0,0,t_image.m_Width,t_image.m_Height,t_sx,0,t_sx+t_image.m_Width,t_image.m_Height,null);
		t_gc.setTransform(t_old);
		return 0;
	}
	// from data/ on the classpath; null when the file is missing
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			return (new c_Image()).m_Image_new(ImageIO.read(t_in),t_frameWidth,t_frameHeight,t_frames,t_flags);
		}catch(IOException t_e){
			return null;
		}
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return (new c_Image()).m_Image_new(new BufferedImage(t_width*t_frames,t_height,BufferedImage.TYPE_INT_ARGB),t_width,t_height,t_frames,t_flags);
	}
}
