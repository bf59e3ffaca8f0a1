package com.RenveRex.DiceSpikes;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for the game's server, which can't be had here. It listens on 127.0.0.1 at the port
 * given as its argument and answers GET /housecall.php with a short text made from the query;
 * other paths get 404. The game reaches it through Java's proxy setting:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */
public class c_GameServer{
	public static void main(String[] t_args) throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress("127.0.0.1",Integer.parseInt(t_args[0])),0);
		t_server.createContext("/",c_GameServer::g_Answer);
		t_server.start();
		System.out.println("Game server stand-in on 127.0.0.1:"+t_server.getAddress().getPort());
	}
	static void g_Answer(HttpExchange t_ex) throws IOException{
		String t_gameID="";
		String t_query=t_ex.getRequestURI().getRawQuery();
		for(String t_pair : (t_query==null ? "" : t_query).split("&")){
			if(t_pair.startsWith("gameID=")){
				t_gameID=t_pair.substring(7);
			}
		}
		boolean t_found=t_ex.getRequestMethod().equals("GET") && t_ex.getRequestURI().getPath().equals("/housecall.php");
		byte[] t_body=(t_found ? "Hello, game "+t_gameID : "Not found").getBytes(StandardCharsets.UTF_8);
		t_ex.sendResponseHeaders(t_found ? 200 : 404,t_body.length);
		try(OutputStream t_out=t_ex.getResponseBody()){
			t_out.write(t_body);
		}
	}
}
