package com.RenveRex.DiceSpikes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for the Monkey X runtime: an HTTP request made on a background thread. When it has
 * finished, bb_asyncevent.g_UpdateAsyncEvents hands it to its listener on the update thread.
 * A request that fails completes with status -1 and an empty text.
 */
class c_HttpRequest{
	String m_Method="";
	String m_Url="";
	c_IOnHttpRequestComplete m_OnComplete=null;
	int m_Status=-1;
	String m_Response="";
	c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_Method=t_method;
		m_Url=t_url;
		m_OnComplete=t_onComplete;
		return this;
	}
	/**
	 * Sends no body and sets no headers, unlike Monkey's HttpRequest, which can send data with a
	 * content type and set request headers.
	 */
	int p_Send(){
		Thread t_thread=new Thread(this::p_Run);
		t_thread.setDaemon(true);
		t_thread.start();
		return 0;
	}
	void p_Run(){
		try{
			HttpURLConnection t_con=(HttpURLConnection)new URL(m_Url).openConnection();
			t_con.setRequestMethod(m_Method);
			t_con.setConnectTimeout(10000);
			t_con.setReadTimeout(10000);
			int t_status=t_con.getResponseCode();
			InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream();
			ByteArrayOutputStream t_body=new ByteArrayOutputStream();
			if(t_in!=null){
				t_in.transferTo(t_body);
				t_in.close();
			}
			m_Response=new String(t_body.toByteArray(),StandardCharsets.UTF_8);
			m_Status=t_status;
		}catch(IOException t_e){
			m_Status=-1;
			m_Response="";
		}
		bb_asyncevent.g_Done.add(this);
	}
	int p_Status(){
		return m_Status;
	}
	String p_ResponseText(){
		return m_Response;
	}
}
