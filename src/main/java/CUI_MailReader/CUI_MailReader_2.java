package CUI_MailReader;

// l'interface conceptuelle du mailReader : seulement transmise par setCui
public class CUI_MailReader_2 {
}
