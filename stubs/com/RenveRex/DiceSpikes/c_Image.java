package com.RenveRex.DiceSpikes;

import java.awt.image.BufferedImage;

/*
 * Stand-in for the Monkey X runtime: an image of frames laid side by side in one picture.
 */
class c_Image{
	BufferedImage m_Pixels;
	int m_Width;
	int m_Height;
	int m_Frames;
	float m_HandleX;
	float m_HandleY;
	/**
	 * Only flag 1 is read here; Monkey's padding flags are ignored.
	 */
	c_Image m_Image_new(BufferedImage t_pixels,int t_width,int t_height,int t_frames,int t_flags){
		m_Pixels=t_pixels;
		m_Width=t_width;
		m_Height=t_height;
		m_Frames=t_frames;
		// flag 1 puts the handle at the middle of a frame
		if((t_flags&1)!=0){
			m_HandleX=t_width/2.0f;
			m_HandleY=t_height/2.0f;
		}
		return this;
	}
}
