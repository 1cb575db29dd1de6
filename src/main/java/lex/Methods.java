/*
 * Encodes and decodes strings step by step with LZ77, LZ78 and LZW, recording each step for
 * display. Every method returns parallel lists: the codes or decoded fragments, a plain step line,
 * an HTML description and, for encoders, the text position reached. Element n of every list
 * belongs to the same step. Trio lists from LZ77_code, Pair lists from LZ78_code and integer codes
 * from LZW_code are what the matching decoders read back. The LZW pair must start from equal
 * initial dictionaries, and both methods write new entries into the maps they are given.
 */
package lex;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no fields, so the methods can be called in any order; the only state carried between calls
 * lives in the maps the LZW methods receive and extend.
 */
public class Methods {
	// Returns [codes (Trio), step texts, HTML descriptions, positions in text after each step].
	public ArrayList<Object> LZ77_code(String text, int dictionaryBufferSize, int codeBufferSize){
		ArrayList<Trio> output = new ArrayList<Trio>();
		ArrayList<Object> results = new ArrayList<Object>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		ArrayList<Integer> indexes = new ArrayList<Integer>();
			
		// The window is text[beginDictionary, endDictionary); -1 and 0 mean nothing is coded yet,
		// a state only the first pass sees. On every later pass endDictionary equals i, so the
		// window ends just before the current character.
		int beginDictionary = -1;
		int endDictionary = 0;
			
		for (int i = 0; i < text.length(); i++) {			
			int length = 0;
			int shift = 0;
			int shiftBack = 1;
			// The first character can have no match, so it is always emitted as a literal (0,0,c)
			// and opens a one-character window.
			if (beginDictionary == -1 && endDictionary == 0){
				output.add(new Trio(0,0,text.substring(0, 1)));
				steps.add("Wyjście: " + "(0,0," + text.substring(0, 1) + ")");
				descriptions.add("<html>Napotkano nowy symbol. Wypisz "
						+ "<b>(0,0," + text.substring(0, 1) + ")</b> na wyjście.</html>");
				indexes.add(i+1);
				beginDictionary++;
				endDictionary++;
			}
			else {
				// Pairs of (match length, shift back) for every match found in the dictionary window
				ArrayList<Integer> matches = new ArrayList<Integer>();
				// shiftBack runs from 1 up to the window size, so candidates are tried from
				// nearest to farthest.
				while(endDictionary - beginDictionary >= shiftBack){
					int copy = 0;
					int showHowMany = 1;
					if (text.substring(endDictionary - shiftBack, endDictionary - shiftBack + 1)
							.equals(text.substring(i, i + 1))) {
						// Grows the match one character at a time. The source may run past
						// endDictionary into the text being coded, so overlapping repeats are
						// found. copy ends at most codeBufferSize - 1 and at most text.length() -
						// i - 1, always leaving a character for the literal. Example: in "aab" at
						// i=1, "a" matches but "aa" against "ab" fails, so copy is 1.
						while (text.substring(endDictionary - shiftBack, endDictionary - 
								shiftBack + showHowMany).equals(text.substring(i, i + showHowMany)) &&
								showHowMany < codeBufferSize && i + showHowMany < text.length()) {	
							showHowMany++;
							copy++;
						}
						matches.add(copy);
						matches.add(shiftBack);
					}
					shiftBack++;
				}
				// Only a strictly longer match replaces the best, so equal lengths keep the
				// smallest shift; with no match both stay 0.
				for (int k = 0; k < matches.size(); k = k + 2) {
					if (length < matches.get(k)) {
						length = matches.get(k);
						shift = matches.get(k + 1);
					}
				}
				// i now points at the character after the match, which becomes the trio's literal;
				// the loop's i++ then steps past it.
				i = i + length;
					
				// With no match the window grows by one, and its start slides once it holds
				// dictionaryBufferSize characters.
				if (length == 0) {
					if (endDictionary - beginDictionary == dictionaryBufferSize)
						beginDictionary = beginDictionary + 1;
					endDictionary = endDictionary + 1;
				}
				else {
					// After a match the window end jumps past the copied run and the literal. If
					// that would exceed dictionaryBufferSize, the start moves so the window keeps
					// exactly that many characters. Example "aab", size 4: after (1,1,b) i is 2
					// and 1+1 < 4, so only the end moves, to 3.
					if (endDictionary - beginDictionary + length >= dictionaryBufferSize) {
						beginDictionary = i - dictionaryBufferSize + 1;
						endDictionary = i + 1;
					}
					endDictionary = i + 1;
				}
				// This substring stays in range because copy was capped to leave one character.
				output.add(new Trio(shift,length,text.substring(i, i + 1)));
				steps.add("Wyjście: " + "(" + shift + "," + length + "," + text.substring(i, i + 1) + ")");
				descriptions.add("<html>Przesuń w lewo o <b>" + shift + "</b> i "
						+ "skopiuj <b>" + length + "</b>. Nowy symbol: <b>" + text.substring(i, i + 1) + "</b>. "
						+ "Wypisz <b>(" + shift + "," + length + "," + text.substring(i, i + 1) + ")</b>.</html>");
				// Counts characters consumed so far, 3 after (1,1,b) in "aab".
				indexes.add(i+1);
			}
		}
		results.add(output);
		results.add(steps);
		results.add(descriptions);
		results.add(indexes);
		return results;
	}

	// Returns [decoded fragments, step texts, HTML descriptions].
	public ArrayList<ArrayList<String>> LZ77_decode(ArrayList<Trio> input, int dictionaryBufferSize, int codeBufferSize){
		ArrayList<ArrayList<String>> results = new ArrayList<ArrayList<String>>();
		ArrayList<String> outputList = new ArrayList<String>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		String output = "";
		String repeated = "";
		String element = "";
		String newElement = "";
        for(int i = 0; i < input.size(); i++){
            Trio trio = input.get(i);
            repeated = "";
            // output keeps the whole decoded text so later shifts can reach back into it, while
            // outputList keeps one fragment per trio.
            if(trio.getShift() == 0 && trio.getLength() == 0){
                element = trio.getSymbol();
                output = output + element;
                outputList.add(element);
                
                steps.add("Wyjście: " + element);
                descriptions.add("<html>Napotkano nowy symbol. Wypisz "
						+ "<b>" + element + "</b> na wyjście.</html>");
            }
            else if (trio.getShift() >= trio.getLength()){
                element = output.substring(output.length()-trio.getShift(),
                		output.length()-trio.getShift()+trio.getLength());
                
                newElement = trio.getSymbol();
                output = output + element + newElement;
                outputList.add(element + newElement);
                steps.add("Wyjście: " + element + newElement);
                descriptions.add("<html>Przesuń w lewo o <b>" + trio.getShift() + "</b> i "
                		+ "skopiuj <b>" + trio.getLength() + " (" + element + ")</b>. "
                		+ "Dopisz <b>" + trio.getSymbol() + "</b>. "
						+ "Wypisz <b>" + element + newElement +"</b> na wyjście.</html>");
            }
            else {
                // Overlapping copy: repeat the last 'shift' characters until the length is covered
                while(repeated.length() < trio.getLength())
                    repeated = repeated + output.substring(output.length()-trio.getShift(),
                    		output.length());
                
                element = repeated.substring(0, trio.getLength());
                newElement = trio.getSymbol();
                output = output + element + newElement;
                outputList.add(element + newElement);
                steps.add("Wyjście: " + element + newElement);
                descriptions.add("<html>Przesuń w lewo o <b>" + trio.getShift() + "</b> i "
                		+ "skopiuj <b>" + trio.getLength() + " (" + element + ")</b>. "
                		+ "Dopisz <b>" + trio.getSymbol() + "</b>. "
						+ "Wypisz <b>" + element + newElement +"</b> na wyjście.</html>");
            }
        }
        results.add(outputList);
        results.add(steps);
        results.add(descriptions);
        return results;
    }
	
	// Returns [codes (Pair), step texts, HTML descriptions, positions in text after each step].
	public ArrayList<Object> LZ78_code(String text){
		// k is the matched prefix length in the current step, and index is the number for the next
		// entry. Example: "abab" codes to (0,a), (0,b), (1,b), storing a=1, b=2, ab=3; "aba" ends
		// with (1,"") instead.
		int k = 0;
		int index = 1;
		int longestSubstring = 0;
		
		ArrayList<Object> results = new ArrayList<Object>();
		ArrayList<Pair> output = new ArrayList<Pair>();
		HashMap<String, Integer> dictionary = new HashMap<String, Integer>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		
		// The empty string under 0 guarantees the shrinking search below ends at k=0 at the
		// latest, and it is what a pair's index 0 stands for.
		dictionary.put("", 0);
		for (int i = 0; i < text.length(); i = i + k + 1) {
			// longestSubstring is the longest stored phrase, so no longer prefix can match;
			// starting there and shrinking finds the longest stored prefix. If that bound would
			// reach the text end, k starts at the remaining length.
			if (longestSubstring + i < text.length())
				k = longestSubstring;
			else
				k = text.length() - i;
				
			// Shrink until the prefix is found in the dictionary
			while (dictionary.get(text.substring(i, i + k)) == null)
				k--;
				
			// A character follows the prefix, so the pair gets it and prefix plus character
			// becomes the next entry.
			if (i + k < text.length()) {
				output.add(new Pair(dictionary.get(text.substring(i, i + k)), text.charAt(i + k) + ""));
				dictionary.put((text.substring(i, i + k + 1)), index);
				
				steps.add("Wyjście: " + "(" + dictionary.get(text.substring(i, i + k)) + ", " + text.charAt(i + k)
						+ ").   " + "Słownik: " + text.substring(i, i + k + 1) + " - " + index);
				descriptions.add("<html>Dodaj <b>" + text.substring(i, i + k + 1) + "</b> do słownika. "
						+ "Wypisz <b>(" + dictionary.get(text.substring(i, i + k)) + ", " + text.charAt(i + k)
						+ ")</b> na wyjście.</html>");
				indexes.add(i+k+1);
			}
			else{
				// The prefix ran to the end of the text, so the pair carries "" and nothing is
				// added to the dictionary.
				output.add(new Pair(dictionary.get(text.substring(i, i + k)), ""));
				steps.add("Wyjście: " + "(" + dictionary.get(text.substring(i, i + k)) + ", \"\")."); 
				descriptions.add("<html>Końcowy symbol. Wypisz <b>(" + dictionary.get(text.substring(i, i + k)) + 
						", \"\")</b> na wyjście." + 
						"</html>");
				indexes.add(text.length());
			}
			
			// Keeps the bound equal to the longest phrase so far, the one just added having length
			// k + 1.
			if (longestSubstring <= k + 1)
				longestSubstring = k + 1;
				
			index++;
		}

		results.add(output);
		results.add(steps);
		results.add(descriptions);
		results.add(indexes);
				
		return results;
    }
	
	// Returns [decoded fragments, step texts, HTML descriptions].
	public ArrayList<ArrayList<String>> LZ78_decode(ArrayList<Pair> input){
		ArrayList<ArrayList<String>> output = new ArrayList<ArrayList<String>>();
		ArrayList<String> result = new ArrayList<String>();
		// Code n sits at list position n-1, and every pair adds one entry, matching the encoder's
		// one index step per pair.
		ArrayList<String> dictionary = new ArrayList<String>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		String symbol = "";
		String element = "";
		
        for(int i = 0; i < input.size(); i++){
            int index = input.get(i).getIndex();
            symbol = input.get(i).getSymbol();
            
            if (index == 0){
                dictionary.add(symbol);
                result.add(symbol);
                steps.add("Wyjście: " + symbol + ".   " + "Słownik: " + symbol + " - " + dictionary.size());
                descriptions.add("<html>Dodaj <b>" + symbol + "</b> do słownika. "
                		+ "Wypisz <b>" + symbol + "</b> na wyjście.</html>");
            }
            else {
                // A nonzero code refers to an entry added by an earlier pair.
                element = dictionary.get(index-1);
                dictionary.add(element+symbol);
                result.add(element+symbol);
                steps.add("Wyjście: " + element+symbol + ".   " + "Słownik: " + element + symbol
                		+ " - " + dictionary.size());
                descriptions.add("<html>Pobierz <b>" + element + " (" + index + ")</b>"
                		+ " ze słownika. "
                		+ "Wypisz <b>" + element + symbol + "</b> na wyjście. "
                		+ "Dodaj <b>" + element + symbol + "</b> do słownika.</html>");
            }
        }
        output.add(result);
        output.add(steps);
        output.add(descriptions);
        return output;
    }
	
	// Returns [codes, step texts, HTML descriptions, positions in text after each step].
	public ArrayList<Object> LZW_code(String text, HashMap<String,Integer> dictionary){
		ArrayList<Object> results = new ArrayList<Object>();
		ArrayList<Integer> output = new ArrayList<Integer>();
		ArrayList<Integer> indexes = new ArrayList<Integer>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		// New codes start at size+1, which keeps them apart from the initial ones only if those
		// run from 1 to size.
		int index = dictionary.size() + 1;
		String c="";
		String s="";
		
		// c is the phrase being grown; an empty text makes this substring throw
		// StringIndexOutOfBoundsException.
		c = text.substring(0, 1);
		for (int i = 1; i < text.length(); i++) {
			s = text.substring(i, i + 1);
			// While c+s is known the phrase grows; otherwise c's code is emitted, c+s gets the
			// next code and coding restarts at s. Example: with a=1 and b=2, "abab" emits 1, 2, 3
			// and adds ab=3, ba=4.
			if (dictionary.get(c + s) != null)
				c = c + s;
			else {
				output.add(dictionary.get(c));
				dictionary.put(c + s, index);
				steps.add("Wyjście: " + dictionary.get(c) + ".   " + "Słownik: " + c + s + " - " + index);
				descriptions.add("<html>Ciąg <b>" + c + "</b> zakoduj za pomocą indeksu <b>" + dictionary.get(c) + "</b>. "
						+ "Wypisz <b>" + dictionary.get(c) + "</b> na wyjście. "
						+ "Dodaj <b>" + c + s + "</b> do słownika.</html>");
				// i is where c ended, the characters consumed so far; the example records 1, 2,
				// then 4 at the end.
				indexes.add(i);
				index++;
				c = s;
			}
		}
		
		// The phrase left over after the loop is always emitted, and its position is the text
		// length.
		output.add(dictionary.get(c));
		steps.add("Wyjście: " + dictionary.get(c) + ".");
		descriptions.add("<html>Ciąg <b>" + c + "</b> zakoduj za pomocą indeksu <b>" + dictionary.get(c) + "</b>. "
				+ "Wypisz <b>" + dictionary.get(c) + "</b> na wyjście.</html>");
		indexes.add(text.length());
		
		results.add(output);
		results.add(steps);
		results.add(descriptions);
		results.add(indexes);
		
		return results;
	}

	// Returns [decoded fragments, step texts, HTML descriptions].
	public ArrayList<ArrayList<String>> LZW_decode(ArrayList<Integer> input, HashMap<Integer, String> dictionary){
		ArrayList<ArrayList<String>> result = new ArrayList<ArrayList<String>>();
		ArrayList<String> output = new ArrayList<String>();
		ArrayList<String> steps = new ArrayList<String>();
		ArrayList<String> descriptions = new ArrayList<String>();
		int i = 0;
		// pk holds the previous code; an empty list makes get(0) throw IndexOutOfBoundsException.
		// The first code adds no entry because no previous string exists.
		int pk=input.get(0);
		// Numbered like LZW_code, so both sides give the same code to the same phrase.
		int index = dictionary.size() + 1;
			
		output.add(dictionary.get(pk));
		steps.add("Wyjście: " + dictionary.get(pk) + ".");
		descriptions.add("<html>Pobierz <b>" + dictionary.get(pk) + " (" + pk + ")</b> ze słownika. "
				+ "Wypisz <b>" + dictionary.get(pk) + "</b> na wyjście.</html>");
			
		String pc="";
		for(i = 1; i < input.size(); i++) {
			int k = input.get(i);
			pc = dictionary.get(pk);
			// The new entry is the previous string plus the first character of the current one,
			// the phrase the encoder stored one step earlier.
			if(dictionary.get(k) != null) {
				dictionary.put(index, pc + dictionary.get(k).substring(0, 1));
				output.add(dictionary.get(k));
				steps.add("Wyjście: " + dictionary.get(k) + ".   " + "Słownik: "
					+ pc + dictionary.get(k).substring(0, 1) + " - " + index);
				descriptions.add("<html>Pobierz <b>" + dictionary.get(k) + " (" + k + ")</b> ze słownika. "
						+ "Wypisz <b>" + dictionary.get(k) + "</b> na wyjście. "
						+ "Dodaj <b>" + pc + dictionary.get(k).substring(0, 1) + "</b> do słownika.</html>");
			}
			else {
				// Code not yet in the dictionary: it must be previous string plus its first character
				dictionary.put(index, pc + pc.substring(0, 1));
				// Example: with a=1 and b=2, "aaa" codes to [1, 3]; on reading 3 the previous
				// string is "a", so "aa" is stored as 3 and output.
				output.add(pc + pc.substring(0, 1));
				steps.add("Wyjście: " + pc + pc.substring(0, 1) + ".   " + "Słownik: "
					+ pc + pc.substring(0, 1) + " - " + index);
				descriptions.add("<html><b>" + dictionary.get(k) + "</b> nie znajduje się w słowniku. "
						+ "Wypisz <b>" + pc + pc.substring(0, 1) + "</b> na wyjście. "
						+ "Dodaj <b>" + pc + pc.substring(0, 1) + "</b> do słownika.</html>");
			}
			// index and pk advance once per code, whichever branch ran.
			index++;
			pk=k;				
		}
		result.add(output);
		result.add(steps);
		result.add(descriptions);
		return result;
	}
}
