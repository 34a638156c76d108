/**
 * Simulates a shop whose stock and cash change as it buys and sells. PenStore keeps one count for
 * pens and one for pencils, not one per brand. On each trade it builds a Pen or Pencil from the
 * brand name only to read a price: 派克 and 英雄 for pens, H2 and B2 for pencils. Any other name
 * leaves both prices at zero, and a stock word other than pen or pencil changes nothing. Traced
 * from 100 pens, 200 pencils and 10000: selling three 英雄 gives 97 pens and 10300, then buying ten
 * B2 gives 210 pencils and 10280.
 */
public class PenStoreTest {
    public static void main(String[] args) {
        PenStore penStore = new PenStore(100, 200, 10000);
        penStore.sell("pen", "英雄", 3);
        penStore.display();
        penStore.buy("pencil", "B2", 10);
        penStore.display();
    }
}

class Pen {
    String name;
    int buyPrice;
    int sellPrice;
    Pen(String name) {
        this.name = name;
        if (name.equals("派克")) {
            buyPrice = 200;
            sellPrice = 300;
        }
        else if (name.equals("英雄")) {
            buyPrice = 60;
            sellPrice = 100;
        }
    }

    String getName() {
        return name;
    }

    int getBuyPrice() {
        return buyPrice;
    }

    int getSellPrice() {
        return sellPrice;
    }
}

class Pencil {
    String name;
    int buyPrice;
    int sellPrice;
    Pencil(String name) {
        this.name = name;
        if (name.equals("H2")) {
            buyPrice = 1;
            sellPrice = 2;
        }
        else if (name.equals("B2")) {
            buyPrice = 2;
            sellPrice = 3;
        }
    }

    String getName() {
        return name;
    }

    int getBuyPrice() {
        return buyPrice;
    }

    int getSellPrice() {
        return sellPrice;
    }
}

class PenStore {
    int penCount;
    int pencilCount;
    int cash;

    PenStore(int penCount, int pencilCount, int cash) {
        this.penCount = penCount;
        this.pencilCount = pencilCount;
        this.cash = cash;
    }
    void buy(String stock, String name, int count) {
        if (stock.equals("pen")) {
            penCount += count;
            Pen pen = new Pen(name);
            cash -= pen.getBuyPrice() * count;
        }
        if (stock.equals("pencil")) {
            pencilCount += count;
            Pencil pencil = new Pencil(name);
            cash -= pencil.getBuyPrice() * count;
        }
    }
    void sell(String penSold, String name, int count) {
        if (penSold.equals("pen")) {
            penCount -= count;
            Pen pen = new Pen(name);
            cash += pen.getSellPrice() * count;
        }
        if (penSold.equals("pencil")) {
            pencilCount -= count;
            Pencil pencil = new Pencil(name);
            cash += pencil.getSellPrice() * count;
        }
    }
    void display() {
        System.out.println("钢笔: " + penCount + " 支, 铅笔: " + pencilCount + " 支, 资金: " + cash + " 元");
    }
}
