/**
 * Calls speak through an Animal reference holding a Dog. Dynamic dispatch runs Dog's override,
 * printing 小黑汪汪叫.
 */
public class AnimalTest {
    public static void main(String[] args) {
        Animal a = new Dog("小黑");
        a.speak();
    }
}

class Animal {
    String name;
    Animal(String name) {
        this.name = name;
    }
    void speak() {
        System.out.println(name + "发出叫声");
    }
}

class Dog extends Animal {
    Dog(String name) {
        super(name);
    }
    void speak() {
        System.out.println(name + "汪汪叫");
    }
}
