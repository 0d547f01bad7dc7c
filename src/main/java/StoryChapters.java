/**
 * Holds fixed Polish story text for five chapters as two parallel static arrays: short titles, and
 * full texts whose positions match the titles. Each full text starts with its own title followed
 * by " |", then the narrative, so the title shows up in both arrays.
 */
final public class StoryChapters {
	/**
	 * Index i names the chapter whose text is chapterTexts[i]. Both arrays hold five entries, so a
	 * new chapter has to be added to both at the same position.
	 */
	public static final String[] chapterTitles = {
		"1. W ciemnym lesie", "2. Przez bagniska", "3. Na uroczysku",
		"4. Mroczny bór", "5. Górskie jaskinie"
	};
	/**
	 * Each entry is one string joined at compile time from sentence literals. '|' characters sit
	 * after the title and before each spoken line that starts with "- ". The spaces and pipes at
	 * the ends of the literals are part of the text, so the spacing and breaks come from them, not
	 * from the source line breaks.
	 */
	public static final String[] chapterTexts  = {
		// CHAPTER 1
		"1. W ciemnym lesie |"+
		"Miś Uszatek z przyjaciółmi korzystając z kilku dni przerwy w zajęciach, postanowili wybrać się na wycieczkę. "+
		"Kiedy dotarli już na skraj lasu i rozbili biwak, robiło się powoli ciemno. "+
		"Wszyscy szykowali się do snu, tylko Prosiaczek poszedł jeszcze nazbierać trochę malin do porannego mleka. "+
		"Tymczasem zapadł zmrok, a Prosiaczek nie wracał i nie wracał.|"+
		"- Na pewno go ktoś porwał! - panikował Zajączek - Kto wie co mieszka w tym strasznym lesie!|"+
		"- Pójdę go poszukać, a wy czekajcie w namiocie! - polecił najbardziej doświadczony z całej gromady Miś Uszatek.",

		// CHAPTER 2
		"2. Przez bagniska |" +
		"Uszatek szedł i szedł, a tymczasem drzewa rosły coraz rzadziej, za to pod butami zaczęło coś dziwnie chlupać. "+
		"W końcu zauważył błyskające w świetle księżyca wodne oczka. "+
		"Doszedł już aż na bagniska!|"+
		"- Prosiaczkuuu! Prosiaczku! - nawoływał bez skutku."+
		"Wtem na skraju sadzawki zobaczył wyraźne odciski stóp prosiaka.|"+
		"- Ojoj! - pomyślał - Niedobrze! Gdzie on się zapuścił! Nie ma rady, trzeba iść dalej!",

		// CHAPTER 3
		"3. Na uroczysku |"+
		"Uszatkowi wydawało się, że dostrzega postać prosiaka w zaroślach, jednak kiedy podszedł bliżej, okazało się, że to tylko dziwnie powyginany pień. "+
		"Wokół było więcej i więcej drzew o niepokojących, upiornych kształtach. "+
		"Pomiędzy nimi połyskiwały niewielkie kałuże nad którymi unosiły się strzępy mgły, "+
		"a kierunki w których drzewa rzucały cienie w dziwny sposób nie chciały dopasować się do światła księżyca.|"+
		"- Ojejku! - zatrwożył się Uszatek - Trafiłem na uroczysko!",

		// CHAPTER 4
		"4. Mroczny bór |" +
		"Wreszcie Uszatkowi udało się wydostać z upiornej mgiełki. "+
		"Majestatyczne drzewa zaczęły wyglądać normalnie. "+
		"Nie znaczyło to jednak, że okolica wyglądała sielsko. "+
		"Ogromne Jodły i Świerki miały pewnie po kilkaset lat i mało który księżycowy promień sięgał na dno lasu, gdzie grubą warstwą zalegał dywan mchów i paproci. "+
		"A prosiaczka dalej nie było nigdzie widać.",

		// CHAPTER 5
		"5. Górskie jaskinie |" +
		"Teren zaczął się wznosić a dookoła pojawiły się niewielkie skałki. "+
		"Uszatek zorientował się, że zaszedł aż na wzgórza.|"+
		"- Gdzie mógł pójść Prosiaczek? - zastanawiał się Miś."+
		"Usiał na kamieniu i już chciał się poddać rozpaczy, gdy zauważył szereg niewielkich odcisków podobnych do prosiaczkowych kaloszy. "+
		"Prowadziły wprost w czerniejący nieopodal otwór jaskini. "
	};
}
